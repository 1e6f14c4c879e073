/*
 * Reads header lines from a LineSource into a Headers object until a blank line, and lets another
 * caller close the source. Each line with a colon is split there into name and value; a line
 * starting with a colon drops it and gets an empty name, and any other line becomes an empty-named
 * value.
 */
package unnamed;

import java.io.EOFException;

public final class HeaderReader {

    public AutoCloseable source;
    public long offset;

    public void close() {
        SourceWrapper wrapper;
        synchronized(this) {
            // The source is taken and cleared under the lock so only one close call cancels it;
            // the cancel itself runs outside the lock, and its failures are ignored.
            this.offset += 1L;
            wrapper = (SourceWrapper)this.source;
            this.source = null;
        }

        if(wrapper != null) {
            try {
                wrapper.closer.cancel();
            }
            catch(Throwable ignored) {
            }
        }
    }

    public Headers readHeaders() throws EOFException {
        HeadersBuilder builder = new HeadersBuilder();
        while(true) {
            String line = ((LineSource)this.source).readLine(this.offset);
            // Each line's length is subtracted, so the next readLine receives the reduced offset.
            this.offset -= line.length();
            // An empty line ends the header block and returns what has been collected so far.
            if(line.length() == 0) {
                return builder.build();
            }

            int colon = StringTools.indexOf(line, ':', 1, 4);
            if(colon != -1) {
                HeaderUtil.addLenient(builder, line.substring(0, colon), line.substring(colon + 1));
                continue;
            }

            if(line.charAt(0) == ':') {
                HeaderUtil.addLenient(builder, "", line.substring(1));
                continue;
            }

            HeaderUtil.addLenient(builder, "", line);
        }
    }
}
