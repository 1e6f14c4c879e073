package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The settings screens that grant usage access, in the order they are tried. */
public enum SettingsTarget {
    USAGE_LIST,
    APP_DETAILS,
    SETTINGS;

    public Intent intent(Context context) {
        switch (this) {
            case USAGE_LIST:
                return new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            case APP_DETAILS:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
            default:
                return new Intent("android.settings.SETTINGS");
        }
    }
}
