/*
 * Forwards writes and flushes to the owner's RealSink until closed; closing detaches the timeout
 * and sets the owner's state to 3.
 */
package unnamed;

public final class ForwardingSink implements Sink {

    public boolean closed;
    public final StreamOwner owner;
    public final TimeoutWrapper timeoutWrapper;

    public ForwardingSink(StreamOwner owner) {
        super();
        this.owner = owner;
        // Wraps the underlying sink's timeout so close can later swap in Timeout.NONE without
        // touching the sink itself.
        this.timeoutWrapper = new TimeoutWrapper(((RealSink)this.owner.context.sink).timeout.timeout());
    }

    @Override
    public void close() {
        if(!this.closed) {
            this.closed = true;
            TimeoutWrapper wrapper = this.timeoutWrapper;
            // Timeout.NONE goes in before the old timeout is cleared, so later timeout() callers
            // see no deadline.
            Timeout previous = wrapper.timeout;
            wrapper.timeout = Timeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            // Only the first close reaches this point; repeated closes do nothing.
            this.owner.state = 3;
        }
    }

    @Override
    public void flush() {
        if(!this.closed) {
            ((RealSink)this.owner.context.sink).flush();
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeoutWrapper;
    }

    @Override
    public void write(long byteCount, Buffer source) {
        if(!this.closed) {
            // Checks that byteCount fits in the source buffer from offset 0 before anything is
            // forwarded.
            UtilsKt.checkOffsetAndCount(source.buffer, 0, byteCount);
            ((RealSink)this.owner.context.sink).write(byteCount, source);
            return;
        }

        // Unlike flush, which is silently skipped after close, a write after close fails.
        Check.fail("closed");
    }
}
