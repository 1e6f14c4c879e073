/*
 * Binds a key type URL, primitive interface and key material type, and turns a keyset into a
 * primitive: it builds KeyData with a RAW output prefix, gets the primitive from the shared
 * KeyManagers instance and wraps it as primitiveClass.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeEntry {

  public final String typeUrl;
  public final Class primitiveClass;
  public final KeyMaterialType keyMaterialType;

  public KeyTypeEntry(String typeUrl, Class primitiveClass, KeyMaterialType keyMaterialType) {
    this.typeUrl = typeUrl;
    this.primitiveClass = primitiveClass;
    this.keyMaterialType = keyMaterialType;
  }

  public final Object createPrimitive(Keyset keyset) throws GeneralSecurityException {
    KeyData keyData =
        KeyData.create(
            typeUrl,
            keyset,
            keyMaterialType,
            OutputPrefixType.RAW,
            null);

    // A GeneralSecurityException from lookup or wrapping passes to the caller.
    Object key = KeyManagers.INSTANCE.getPrimitive(keyData);
    return Primitives.INSTANCE.wrap(key, this.primitiveClass);
  }

}
