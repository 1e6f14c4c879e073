package unnamed;

import java.io.IOException;

/** An HTTP/2 connection: its frame writer, and the codes and cause it was closed with. */
public final class Http2Connection {

    public final FrameWriter writer;
    public ErrorCode connectionCode;
    public ErrorCode streamCode;
    public IOException cause;

    public Http2Connection(FrameWriter writer) {
        this.writer = writer;
    }

    /** Closes the connection: records the codes and cause, then closes the writer. */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
        try {
            this.writer.close();
        } catch (IOException ignored) {
        }
    }
}
