/*
 * Throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

public abstract class Check {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
