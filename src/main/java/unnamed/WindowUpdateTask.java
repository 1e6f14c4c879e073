package unnamed;

import java.io.IOException;

/**
 * A task that writes a window update for a stream.
 */
public final class WindowUpdateTask implements fw {

    public final t00 connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(t00 connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    /**
     * An IOException during the write closes the connection with PROTOCOL_ERROR instead of being
     * thrown.
     */
    @Override
    public final Object a() {
        try {
            connection.w.j(streamId, increment);
        } catch (IOException e) {
            connection.b(qm.PROTOCOL_ERROR, qm.PROTOCOL_ERROR, e);
        }
        return vv0.a;
    }
}
