/*
 * Wraps one HTTP/2 flow-control window update as a no-argument callable that can be queued and run
 * later; when invoked it sends the stored stream id and increment through the connection's writer.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A task that writes a window update for a stream.
 */
public final class WindowUpdateTask implements Function0<Unit> {

    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Unit invoke() {
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
