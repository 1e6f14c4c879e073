package unnamed;

/** Wraps the slot of a registered listener. */
public final class ListenerWrapper {

    private final ListenerSlot slot;

    public ListenerWrapper(ListenerSlot slot) {
        this.slot = slot;
    }

    public ListenerSlot getSlot() {
        return this.slot;
    }
}
