/*
 * Lists the kinds of key material a key can hold.
 */
package unnamed;

public enum KeyMaterialType {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
