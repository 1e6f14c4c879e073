/*
 * Checks four small HTTP pieces. A header reader parses lines leniently within a byte budget. A
 * forwarding sink bounds-checks writes and detaches its timeout on close. A window update task
 * writes an HTTP/2 frame or fails the connection. A request queue is capped at three.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;

public class HttpPiecesTest {

    static HeaderReader reader(String text, long limit) {
        HeaderReader r = new HeaderReader();
        r.source = new SourceWrapper(new Buffer().write(text.getBytes()));
        // offset acts as the byte budget left for header lines.
        r.offset = limit;
        return r;
    }

    @Test
    public void readsHeadersLenientlyWithinTheLimit() throws Exception {
        HeaderReader r = reader("a: 1\r\n:b\r\n:c:d\nf\n\nrest", 20);
        // :b gives an empty name, :c:d splits at its second colon, a line without a colon such as
        // f gives an empty name, and the blank line stops reading before rest.
        assertEquals(Arrays.asList("a", "1", "", "b", ":c", "d", "", "f"),
                Arrays.asList(r.readHeaders().namesAndValues));
        // Only line contents count against the budget: 4 + 2 + 4 + 1 + 0 = 11 bytes, which leaves
        // 9 of 20.
        assertEquals(9, r.offset);
        // A budget of 7 covers a:1 (3 bytes) but not b:234 as well (3 + 5 = 8); input that ends
        // without a blank line also gives EOFException.
        assertThrows(EOFException.class, () -> reader("a:1\nb:234\n\n", 7).readHeaders());
        assertThrows(EOFException.class, () -> reader("a:1\n", 99).readHeaders());

        SourceWrapper w = (SourceWrapper) r.source;
        r.close();
        // After two closes in a row the source is null, and the wrapper that was closed refuses
        // further reads.
        r.close();
        assertNull(r.source);
        assertThrows(EOFException.class, () -> w.readLine(99));
    }

    @Test
    public void sinkForwardsUntilClosed() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Timeout t = new Timeout();
        t.hasDeadline = true;
        t.timeoutNanos = 5L;
        StreamOwner owner = new StreamOwner(new RealSink(out, t));
        ForwardingSink s = new ForwardingSink(owner);
        Buffer b = new Buffer().write("hello".getBytes());
        // Asking for 6 bytes from a 5-byte buffer fails the bounds check.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.write(6L, b));
        s.write(3L, b);
        s.flush();
        assertEquals("hel", out.toString());

        s.close();
        // Close swaps in Timeout.NONE, clears the old timeout's deadline and nanos, and sets the
        // owner to state 3.
        assertSame(Timeout.NONE, s.timeoutWrapper.timeout);
        assertFalse(t.hasDeadline);
        assertEquals(0L, t.timeoutNanos);
        assertEquals(3, owner.state);
        owner.state = 0;
        // With the owner reset to 0, a second close leaves the state unchanged, while writes still
        // fail with closed.
        s.close();
        assertEquals(0, owner.state);
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> s.write(1L, b)).getMessage());
    }

    @Test
    public void windowUpdateWritesFrameOrClosesConnection() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Http2Connection c = new Http2Connection(new FrameWriter(out));
        assertSame(Unit.INSTANCE, new WindowUpdateTask(c, 0x80000003, 0x12345678L).invoke());
        // The frame has length 4, type 8 and no flags; 0x80000003 becomes stream 3 with its top
        // bit cleared, and the 4-byte increment follows.
        assertArrayEquals(new byte[] {0, 0, 4, 8, 0, 0, 0, 0, 3, 0x12, 0x34, 0x56, 0x78}, out.toByteArray());
        assertNull(c.connectionCode);

        boolean[] closed = {false};
        Http2Connection d = new Http2Connection(new FrameWriter(new OutputStream() {
            public void write(int x) throws IOException { throw new IOException("broken"); }
            public void close() { closed[0] = true; }
        }));
        // A failing write records PROTOCOL_ERROR for both the connection and the stream, keeps the
        // IOException, and closes the output; invoke still returns Unit.
        assertSame(Unit.INSTANCE, new WindowUpdateTask(d, 1, 1L).invoke());
        assertSame(ErrorCode.PROTOCOL_ERROR, d.connectionCode);
        assertSame(ErrorCode.PROTOCOL_ERROR, d.streamCode);
        assertEquals("broken", d.cause.getMessage());
        assertTrue(closed[0]);
    }

    @Test
    public void channelPairBoundsRequestsToThree() {
        ChannelPair p = new ChannelPair(new Session());
        for (int i = 0; i < 3; i++) {
            assertTrue(p.requestQueue.offer(i));
        }
        // The first three offers fit, and the fourth is refused instead of blocking.
        assertFalse(p.requestQueue.offer(3));
    }
}
