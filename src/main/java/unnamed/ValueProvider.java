/*
 * Supplies one value on demand through a no-argument provide call.
 */
package unnamed;

public interface ValueProvider extends Reflective {
    Object provide();
}
