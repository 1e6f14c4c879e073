package unnamed;

/** Key material of an AES-CTR-HMAC AEAD key. */
public final class Keyset {

    public final byte[] aesKey;
    public final byte[] hmacKey;

    public Keyset(byte[] aesKey, byte[] hmacKey) {
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
    }
}
