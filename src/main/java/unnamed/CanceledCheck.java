package unnamed;

/** A cancel flag held for an owner; kind 0: a ChannelPair's result queue, 1: a SourceWrapper. */
public final class CanceledCheck {

    public final Object owner;
    public final int kind;
    public volatile boolean canceled;

    public CanceledCheck(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void cancel() {
        this.canceled = true;
    }
}
