package unnamed;

import android.content.Intent;
import android.os.PowerManager;

/** Wakeful intents: an intent marked with EXTRA_WAKEFUL keeps wakeLock held until it is handled. */
public abstract class CoreUtil {

    public static final String EXTRA_WAKEFUL = "unnamed.CoreUtil.wakeful";

    public static PowerManager.WakeLock wakeLock;

    /** Completes a wakeful intent: clears its mark and releases the wake lock, once. */
    public static synchronized void handleIntent(Intent intent) {
        if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL, false)) {
            intent.putExtra(EXTRA_WAKEFUL, false);
            wakeLock.release();
        }
    }
}
