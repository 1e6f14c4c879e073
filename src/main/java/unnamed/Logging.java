package unnamed;

import android.util.Log;

/** Logs under a shared tag prefix, each level only when that tag is loggable at it. */
public abstract class Logging {

    /** The prefixed tag, cut to the 23 characters older Android versions allow. */
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }

    public static void debug(String name, Object arg, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
