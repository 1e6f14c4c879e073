/*
 * Reads and writes fields at raw offsets. Int and long access is implemented here over Unsafe.
 * Subclasses supply boolean, byte, float and double access and report whether a fast path exists.
 * Offsets must be valid field offsets for target's class.
 */
package unnamed;

import sun.misc.Unsafe;

/** Raw field access through Unsafe; getters take offset before target, setters target before offset. */
public abstract class MemoryAccessor {

    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean supportsFastPath();

    public abstract boolean getBoolean(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public final int getInt(long offset, Object target) {
        // Unsafe takes target before offset, so the arguments are swapped relative to this
        // method's order.
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    /**
     * Unlike the other setters, value comes first here. Unsafe still receives target, offset,
     * value.
     */
    public final void putInt(int value, Object target, long offset) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }
}
