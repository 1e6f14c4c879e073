package unnamed;

/** Turns AES-CTR-HMAC AEAD key data into its key. */
public final class AesCtrHmacKeyManager {

    public static final String TYPE_URL =
            "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    public AesCtrHmacKey parseKey(KeyData keyData) {
        return new AesCtrHmacKey(keyData.keyset.aesKey, keyData.keyset.hmacKey);
    }
}
