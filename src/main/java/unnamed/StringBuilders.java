/*
 * Small helpers for building strings and one-entry maps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class StringBuilders {

    public static String concat(Object a, Object b, Object c) {
        // String.valueOf makes the + chain a string concatenation from the start, so concat(null,
        // "x", 5) gives "nullx5".
        return String.valueOf(a) + b + c;
    }

    /** prefix + cause + separator + trace. */
    public static String join(String prefix, String separator, Object cause, String trace) {
        return prefix + cause + separator + trace;
    }

    public static String format(int number, String prefix, String suffix) {
        // For example, format(3, "[", "]") gives "[3]".
        return prefix + number + suffix;
    }

    /** The properties of an encoder field: its annotation under the annotation's class. */
    public static HashMap mapOf(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    public static Map unmodifiableCopy(Map map) {
        // The HashMap copy cuts the result off from later changes to map, and the returned view
        // throws UnsupportedOperationException on any change.
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
