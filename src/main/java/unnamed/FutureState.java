package unnamed;

/** Writes a future's waiter fields. */
public final class FutureState {

    public static final FutureState helper = new FutureState();

    public void putThread(ThreadHolder holder, Thread thread) {
        holder.thread = thread;
    }
}
