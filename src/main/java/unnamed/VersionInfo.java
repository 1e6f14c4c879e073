package unnamed;

import android.os.Build;

public abstract class VersionInfo {

    /** The Android API level this runs on. */
    public static final int code = Build.VERSION.SDK_INT;
}
