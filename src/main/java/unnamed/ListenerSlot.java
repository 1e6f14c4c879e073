package unnamed;

/** Holds the listener a location callback delivers to; null once detached. */
public final class ListenerSlot {

    public volatile MethodCall callback;

    public ListenerSlot(MethodCall callback) {
        this.callback = callback;
    }
}
