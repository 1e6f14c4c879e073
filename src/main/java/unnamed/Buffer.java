package unnamed;

import java.util.Arrays;

/** Bytes written at the end and read from the front; buffer is the count held. */
public final class Buffer {

    public long buffer;
    private byte[] data = new byte[0];
    private int start;

    public Buffer write(byte[] bytes) {
        int size = (int) this.buffer;
        byte[] grown = Arrays.copyOfRange(this.data, this.start, this.start + size + bytes.length);
        System.arraycopy(bytes, 0, grown, size, bytes.length);
        this.data = grown;
        this.start = 0;
        this.buffer += bytes.length;
        return this;
    }

    public byte[] readBytes(long count) {
        byte[] bytes = Arrays.copyOfRange(this.data, this.start, this.start + (int) count);
        this.start += (int) count;
        this.buffer -= count;
        return bytes;
    }

    /** Offset of the first b from the front, or -1. */
    public int indexOf(byte b) {
        for (int i = 0; i < this.buffer; i++) {
            if (this.data[this.start + i] == b) {
                return i;
            }
        }
        return -1;
    }
}
