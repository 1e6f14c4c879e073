/*
 * Gets sun.misc.Unsafe by reflection and offers two ways to read a boolean and write one byte at
 * an offset inside an object: direct byte calls, or a read-modify-write of the aligned 4-byte int
 * that holds the byte. useUnsafe tells callers which way is available.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Byte access through Unsafe where it has byte methods; elsewhere a byte is read from and written
 * into the aligned little-endian int word that holds it.
 */
public abstract class UnsafeHelper {

    /**
     * Null when reflection cannot read the theUnsafe field.
     */
    public static final Unsafe unsafe = loadUnsafe();
    public static final boolean useUnsafe = hasByteAccess();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * True only when Unsafe has getByte(Object, long) and the instance loaded; this depends on
     * unsafe being initialised first, which the field order above ensures.
     */
    private static boolean hasByteAccess() {
        try {
            Unsafe.class.getMethod("getByte", Object.class, long.class);
            return unsafe != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static boolean getBooleanUnsafe(long offset, Object target) {
        return unsafe.getByte(target, offset) != 0;
    }

    public static boolean getBooleanSafe(long offset, Object target) {
        int word = unsafe.getInt(target, offset & ~3L);
        // Example: offset 13 reads the word at 12 and shifts right by (13 & 3) * 8 = 8 bits, which
        // takes the second byte of that word.
        return ((word >>> ((int) (offset & 3L) << 3)) & 0xFF) != 0;
    }

    public static void putByteUnsafe(Object target, long offset, byte value) {
        unsafe.putByte(target, offset, value);
    }

    public static void putByteSafe(Object target, long offset, byte value) {
        long wordOffset = offset & ~3L;
        int shift = (int) (offset & 3L) << 3;
        int word = unsafe.getInt(target, wordOffset);
        // Clears the byte's 8 bits in the word and ORs in the new value, so the other three bytes
        // keep their values; value & 0xFF stops a negative byte's sign bits from spreading.
        unsafe.putInt(target, wordOffset, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }
}
