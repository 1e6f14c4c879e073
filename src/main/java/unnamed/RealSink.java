/*
 * Adapts an OutputStream to Sink. write sends the bytes that source.readBytes yields for
 * byteCount, and flush and close go straight to the stream. Sink declares no checked exceptions,
 * so each IOException is rethrown as an UncheckedIOException with the original as its cause.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** A connection's sink: writes to its OutputStream. */
public final class RealSink implements Sink {

    public final OutputStream out;
    public final Timeout timeout;

    public RealSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(long byteCount, Buffer source) {
        try {
            this.out.write(source.readBytes(byteCount));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the Timeout given at construction.
     */
    @Override
    public Timeout timeout() {
        return this.timeout;
    }
}
