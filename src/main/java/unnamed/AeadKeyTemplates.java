/*
 * Builds, once at class load, shared static objects for one AES-CTR-HMAC AEAD key type: a registry
 * linking AesCtrHmacKey to AeadPrimitive, an entry for its type URL with symmetric key material, a
 * key manager, a parameters parser and a key version. AeadRegistry.register() runs after the
 * registry is built and before the other fields are set.
 */
package unnamed;

public abstract class AeadKeyTemplates {
  
  public static final PrimitiveRegistry primitiveRegistry;
          
  public static final KeyTypeEntry aesCtrHmacKeyType;
          
  public static final AesCtrHmacKeyManager keyManager;
  
  public static final ParametersParser parametersParser;
  
  public static final int keyVersion;
          
  static {
    primitiveRegistry =
        new PrimitiveRegistry(
            AesCtrHmacKey.class,
            AeadPrimitive.class,
            new PrimitiveFactory(8));
    AeadRegistry.register();
    aesCtrHmacKeyType =
        new KeyTypeEntry(
            "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey",
            AeadPrimitive.class,
            KeyMaterialType.SYMMETRIC);
    keyManager = new AesCtrHmacKeyManager();
    parametersParser = new ParametersParser(1);
    keyVersion = 2;
  }
  
}
