/*
 * Dispatches on kind to build a primitive; only kind 8 is handled, and it turns an AesCtrHmacKey
 * into an AeadPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Builds a primitive from a key; kind says which. */
public final class PrimitiveFactory {

    public final int kind;

    public PrimitiveFactory(int kind) {
        this.kind = kind;
    }

    public Object create(Object key) throws GeneralSecurityException {
        switch (this.kind) {
            case 8:
                return new AeadPrimitive((AesCtrHmacKey) key);
            // Any other kind throws an unchecked IllegalArgumentException rather than a
            // GeneralSecurityException, so Primitives.wrap passes it straight through.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
