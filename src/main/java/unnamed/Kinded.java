/*
 * Implemented by types that report an integer kind through getKind.
 */
package unnamed;

public interface Kinded {

    int getKind();
}
