/*
 * Two nulls are equal, a null a matches only a null b, and otherwise a.equals(b) decides.
 */
package unnamed;

public abstract class NullSafeObjects {

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
