package unnamed;

/** A thread-safe queue: over a BoundedBuffer, or unbounded and refusing items once its check is canceled. */
public final class SafeQueue {

    public final BoundedBuffer items;
    public final CanceledCheck check;

    public SafeQueue(BoundedBuffer items) {
        this.items = items;
        this.check = null;
    }

    public SafeQueue(CanceledCheck check) {
        this.items = new BoundedBuffer(Integer.MAX_VALUE);
        this.check = check;
    }

    public synchronized boolean offer(Object item) {
        return (this.check == null || !this.check.canceled) && this.items.offer(item);
    }

    public synchronized Object poll() {
        return this.items.poll();
    }
}
