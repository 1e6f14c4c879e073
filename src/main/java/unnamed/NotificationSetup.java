/*
 * Creates and checks the low-importance notification channel named by CHANNEL_ID. ensureChannel
 * creates the channel only when the system has none with that id, so it can run before every post.
 * isEnabled combines the app-wide switch with the channel's importance. Below API 26, where
 * channels do not exist, only the app-wide switch counts.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The usage-sharing notification channel. */
public abstract class NotificationSetup {

    public static final String CHANNEL_ID = "xiangban_usage_sharing";

    public static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "相伴使用分享", NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    /** Notifications are on for the app and not turned off for the channel. */
    public static boolean isEnabled(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = manager.getNotificationChannel(CHANNEL_ID);
            // A channel that does not exist yet counts as enabled; only IMPORTANCE_NONE means it
            // is turned off.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }
}
