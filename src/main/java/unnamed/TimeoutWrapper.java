package unnamed;

/** A timeout that can be swapped for another (timeout is the one it stands for). */
public final class TimeoutWrapper extends Timeout {

    public Timeout timeout;

    public TimeoutWrapper(Timeout timeout) {
        this.timeout = timeout;
    }
}
