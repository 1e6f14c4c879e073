package unnamed;

import java.io.IOException;

/** An HTTP/2 connection: its frame writer, and the codes and cause it was closed with. */
public final class t00 {

    public final FrameWriter w;
    public qm connectionCode;
    public qm streamCode;
    public IOException cause;

    public t00(FrameWriter w) {
        this.w = w;
    }

    /** Closes the connection: records the codes and cause, then closes the writer. */
    public void b(qm connectionCode, qm streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
        try {
            this.w.close();
        } catch (IOException ignored) {
        }
    }
}
