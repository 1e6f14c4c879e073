package unnamed;

/** The two secrets of an AES-CTR-HMAC AEAD key. */
public final class AesCtrHmacKey {

    public final byte[] aesKey;
    public final byte[] hmacKey;

    public AesCtrHmacKey(byte[] aesKey, byte[] hmacKey) {
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
    }
}
