package unnamed;

public final class ThreadHolder {
    /**
     * The sentinel never registers a thread.
     */
    public static final ThreadHolder SENTINEL = new ThreadHolder(0);
    public volatile Thread thread;
    public volatile ThreadHolder next;

    public ThreadHolder() {
        // The thread that constructs this holder is recorded in it.
        FutureState.helper.putThread(this, Thread.currentThread());
    }

    /** Creates a holder without registering the current thread. */
    public ThreadHolder(int unused) {
    }
}
