package unnamed;

/** A pool of at most capacity workers. */
public final class Pool {

    public final int capacity;

    public Pool(int capacity) {
        this.capacity = capacity;
    }
}
