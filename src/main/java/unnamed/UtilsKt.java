/*
 * Checks that offset and byteCount pick out a range inside size bytes.
 */
package unnamed;

public abstract class UtilsKt {
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing tests both signs at once; size - offset cannot overflow the way offset + byteCount
        // could.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
