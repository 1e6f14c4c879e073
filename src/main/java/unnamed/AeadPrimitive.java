/*
 * Encrypts bytes with AES-CTR under a fresh random 16-byte IV and authenticates them with an
 * HMAC-SHA256 tag over the associated data, the IV and the ciphertext. encrypt writes the IV,
 * ciphertext and 32-byte tag into one buffer. decrypt recomputes the tag over everything before
 * the last 32 bytes and compares it before any decryption. Both key halves come from the
 * AesCtrHmacKey given to the constructor.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AEAD by AES-CTR then HMAC-SHA256; output is IV || ciphertext || tag. */
public final class AeadPrimitive {

    private static final int IV_SIZE = 16;
    private static final int TAG_SIZE = 32;

    private final AesCtrHmacKey key;

    public AeadPrimitive(AesCtrHmacKey key) {
        this.key = key;
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = new byte[IV_SIZE];
        new SecureRandom().nextBytes(iv);
        byte[] body = ctr(iv, plaintext, 0, plaintext.length);
        // Example: 5 plaintext bytes give 16 + 5 + 32 = 53 output bytes.
        ByteBuffer out = ByteBuffer.allocate(IV_SIZE + body.length + TAG_SIZE);
        out.put(iv).put(body);
        // The tag covers only the first IV_SIZE + body.length bytes, which are the IV and
        // ciphertext, not the still-empty tag slot.
        out.put(tag(Arrays.copyOf(out.array(), IV_SIZE + body.length), associatedData));
        return out.array();
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int end = ciphertext.length - TAG_SIZE;
        // end is where the tag starts. Input shorter than 48 bytes has no room for an IV and a
        // tag, so it is rejected. An empty plaintext gives exactly 48 bytes and is accepted.
        if (end < IV_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] tag = tag(Arrays.copyOf(ciphertext, end), associatedData);
        // MessageDigest.isEqual compares in constant time. The ciphertext is decrypted only after
        // the tag matches.
        if (!MessageDigest.isEqual(tag, Arrays.copyOfRange(ciphertext, end, ciphertext.length))) {
            throw new GeneralSecurityException("invalid tag");
        }
        return ctr(Arrays.copyOf(ciphertext, IV_SIZE), ciphertext, IV_SIZE, end - IV_SIZE);
    }

    private byte[] ctr(byte[] iv, byte[] input, int offset, int length)
            throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // CTR decryption applies the same keystream XOR as encryption, so ENCRYPT_MODE serves both
        // directions.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.aesKey, "AES"),
                new IvParameterSpec(iv));
        return cipher.doFinal(input, offset, length);
    }

    // HMAC over associated data, IV || ciphertext and the associated data's length in bits.
    private byte[] tag(byte[] ivAndBody, byte[] associatedData) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.hmacKey, "HmacSHA256"));
        mac.update(associatedData);
        mac.update(ivAndBody);
        // Ending the MAC input with the associated data's bit length as 8 bytes fixes where the
        // associated data ends. Example: 3 bytes give 24.
        mac.update(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array());
        return mac.doFinal();
    }
}
