/*
 * Exercises the AEAD key type whose keyset holds a 16-byte and a 32-byte key. Encryption must
 * round-trip with associated data. Decryption must reject flipped bits, a different key, different
 * associated data and input that is too short. A key entry registered under another type URL must
 * refuse to build a primitive.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;

public class AeadKeyTemplatesTest {

    static final byte[] AD = {7, 7};

    /**
     * Fills both keys with the seed byte, so equal seeds give equal keys and different seeds give
     * different keys.
     */
    static AeadPrimitive aead(int seed) throws Exception {
        byte[] aes = new byte[16];
        byte[] hmac = new byte[32];
        Arrays.fill(aes, (byte) seed);
        Arrays.fill(hmac, (byte) seed);
        return (AeadPrimitive) AeadKeyTemplates.aesCtrHmacKeyType.createPrimitive(
                new Keyset(aes, hmac));
    }

    static void rejects(AeadPrimitive aead, byte[] ct, byte[] ad) {
        try {
            aead.decrypt(ct, ad);
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void primitiveRoundTripsWithAssociatedData() throws Exception {
        byte[] plain = "hello".getBytes();
        byte[] ct = aead(1).encrypt(plain, AD);
        // The layout is a 16-byte prefix, then the encrypted message, then a 32-byte suffix, so a
        // 5-byte message gives 53 bytes.
        assertEquals(16 + plain.length + 32, ct.length);
        assertFalse(Arrays.equals(plain, Arrays.copyOfRange(ct, 16, 21)));
        assertArrayEquals(plain, aead(1).decrypt(ct, AD));
    }

    @Test
    public void decryptAndUnknownTypeReject() throws Exception {
        AeadPrimitive aead = aead(1);
        byte[] ct = aead.encrypt("hello".getBytes(), AD);
        // Flips one bit in the first byte, in byte 17 inside the message, and in the last byte;
        // each altered copy must fail.
        for (int i : new int[] {0, 17, ct.length - 1}) {
            byte[] bad = ct.clone();
            bad[i] ^= 1;
            rejects(aead, bad, AD);
        }
        rejects(aead(2), ct, AD);
        rejects(aead, ct, new byte[] {7, 8});
        // 40 bytes is shorter than the 48 bytes that the prefix and suffix take up on their own.
        rejects(aead, new byte[40], AD);
        KeyTypeEntry other = new KeyTypeEntry("type.googleapis.com/x",
                AeadPrimitive.class, KeyMaterialType.SYMMETRIC);
        try {
            other.createPrimitive(new Keyset(new byte[16], new byte[32]));
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }
}
