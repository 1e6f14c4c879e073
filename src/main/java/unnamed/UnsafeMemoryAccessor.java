/*
 * MemoryAccessor whose boolean, float and double accesses reduce to byte, int and long operations.
 * Each method switches on variant, but case 0 and the default branch run identical code in every
 * method shown. Boolean and byte access goes to UnsafeHelper, which uses its Unsafe routine or its
 * other routine depending on the useUnsafe flag. Floats and doubles travel as raw bit patterns
 * through getInt and putInt, or getLong and putLong.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * Selects a switch branch in each method; only 0 has its own case.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public boolean supportsFastPath() {
        switch(this.variant) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean getBoolean(long offset, Object target) {
        switch(this.variant) {
            case 0: {
                // The useUnsafe flag is read on every call, so the routine used follows its
                // current value.
                return UnsafeHelper.useUnsafe ? UnsafeHelper.getBooleanUnsafe(offset, target) : UnsafeHelper.getBooleanSafe(offset, target);
            }
            default: {
                return UnsafeHelper.useUnsafe ? UnsafeHelper.getBooleanUnsafe(offset, target) : UnsafeHelper.getBooleanSafe(offset, target);
            }
        }
    }

    @Override
    public double getDouble(long offset, Object target) {
        switch(this.variant) {
            case 0: {
                // Reads 8 bytes as a long and reinterprets the bits; for example, the long
                // 0x3FF0000000000000 reads as 1.0.
                return Double.longBitsToDouble(this.getLong(offset, target));
            }
            default: {
                return Double.longBitsToDouble(this.getLong(offset, target));
            }
        }
    }

    @Override
    public float getFloat(long offset, Object target) {
        switch(this.variant) {
            case 0: {
                // Reinterprets the 32-bit int at offset; for example, 0x3F800000 reads as 1.0f.
                return Float.intBitsToFloat(this.getInt(offset, target));
            }
            default: {
                return Float.intBitsToFloat(this.getInt(offset, target));
            }
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        switch(this.variant) {
            case 0: {
                // Booleans are stored as one byte: 1 for true and 0 for false.
                if(UnsafeHelper.useUnsafe) {
                    UnsafeHelper.putByteUnsafe(target, offset, ((byte)(value ? 1 : 0)));
                }
                else {
                    UnsafeHelper.putByteSafe(target, offset, ((byte)(value ? 1 : 0)));
                }

                return;
            }
            default: {
                if(UnsafeHelper.useUnsafe) {
                    UnsafeHelper.putByteUnsafe(target, offset, ((byte)(value ? 1 : 0)));
                }
                else {
                    UnsafeHelper.putByteSafe(target, offset, ((byte)(value ? 1 : 0)));
                }

                return;
            }
        }
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        switch(this.variant) {
            case 0: {
                // The same useUnsafe choice as the boolean path, writing the byte unchanged.
                if(UnsafeHelper.useUnsafe) {
                    UnsafeHelper.putByteUnsafe(target, offset, value);
                }
                else {
                    UnsafeHelper.putByteSafe(target, offset, value);
                }

                return;
            }
            default: {
                if(UnsafeHelper.useUnsafe) {
                    UnsafeHelper.putByteUnsafe(target, offset, value);
                }
                else {
                    UnsafeHelper.putByteSafe(target, offset, value);
                }

                return;
            }
        }
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        switch(this.variant) {
            case 0: {
                // doubleToLongBits folds every NaN into one canonical bit pattern, so NaN payloads
                // are not preserved on write.
                this.putLong(target, offset, Double.doubleToLongBits(value));
                return;
            }
            default: {
                this.putLong(target, offset, Double.doubleToLongBits(value));
                return;
            }
        }
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        switch(this.variant) {
            case 0: {
                // putInt takes the value first, unlike putLong, which takes the target first.
                this.putInt(Float.floatToIntBits(value), target, offset);
                return;
            }
            default: {
                this.putInt(Float.floatToIntBits(value), target, offset);
                return;
            }
        }
    }
}
