package unnamed;

public abstract class AeadRegistry {

    /** Registers the AES-CTR-HMAC AEAD key manager and its primitive factory. */
    public static void register() {
        KeyManagers.INSTANCE.register(AesCtrHmacKeyManager.TYPE_URL, new AesCtrHmacKeyManager());
        Primitives.INSTANCE.register(AeadKeyTemplates.primitiveRegistry);
    }
}
