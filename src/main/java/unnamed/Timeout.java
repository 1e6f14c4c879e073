package unnamed;

/** A deadline and a timeout for I/O; NONE has neither. */
public class Timeout {

    public static final Timeout NONE = new Timeout();

    public boolean hasDeadline;
    public long timeoutNanos;

    /** The timeout that applies: this one. */
    public Timeout timeout() {
        return this;
    }

    public void clearDeadline() {
        this.hasDeadline = false;
    }

    public void clearTimeout() {
        this.timeoutNanos = 0L;
    }
}
