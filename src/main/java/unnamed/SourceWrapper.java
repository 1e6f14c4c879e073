/*
 * Reads newline-terminated lines from a Buffer until closed. close only cancels closer, and after
 * that every readLine throws EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/** A connection's incoming bytes read as lines; canceling its closer ends reading. */
public final class SourceWrapper implements LineSource, AutoCloseable {

    public final Buffer source;
    public final CanceledCheck closer;

    public SourceWrapper(Buffer source) {
        this.source = source;
        this.closer = new CanceledCheck(this, 1);
    }

    @Override
    public String readLine(long limit) throws EOFException {
        int end = this.source.indexOf((byte) '\n');
        // A partial last line with no '\n' stays in the buffer and is reported as EOF.
        if (this.closer.canceled || end == -1) {
            throw new EOFException("no line");
        }
        // Reading end + 1 bytes consumes the '\n'. The regex then strips one trailing "\n" or
        // "\r\n", so "ab\r\n" yields "ab".
        String line = new String(this.source.readBytes(end + 1), StandardCharsets.UTF_8)
                .replaceFirst("\r?\n$", "");
        // The limit is counted in chars and checked after the line has already been consumed from
        // the buffer.
        if (line.length() > limit) {
            throw new EOFException("line longer than " + limit);
        }
        return line;
    }

    @Override
    public void close() {
        this.closer.cancel();
    }
}
