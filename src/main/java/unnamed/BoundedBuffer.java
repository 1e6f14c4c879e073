/*
 * A first-in first-out queue that refuses new items once it holds capacity of them.
 */
package unnamed;

import java.util.ArrayDeque;

/** First-in first-out storage holding at most capacity items. */
public final class BoundedBuffer {

    public final int capacity;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
    }

    public boolean offer(Object item) {
        // Returns false when full and leaves the queue unchanged. A capacity of zero or less
        // refuses every item.
        return this.items.size() < this.capacity && this.items.offer(item);
    }

    /**
     * Returns null when empty.
     */
    public Object poll() {
        return this.items.poll();
    }
}
