package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** Writes HTTP/2 frames to an OutputStream. */
public final class FrameWriter {

    public final OutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = out;
    }

    /** A WINDOW_UPDATE frame: length 4, type 0x8, flags 0, stream id, then the increment. */
    public synchronized void windowUpdate(int streamId, long increment) throws IOException {
        ByteBuffer frame = ByteBuffer.allocate(13)
                .putInt(4 << 8 | 0x8)
                .put((byte) 0)
                .putInt(streamId & 0x7fffffff)
                .putInt((int) increment & 0x7fffffff);
        this.out.write(frame.array());
        this.out.flush();
    }

    public void close() throws IOException {
        this.out.close();
    }
}
