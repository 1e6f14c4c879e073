package unnamed;

/** Takes the outcome of a message sent to Dart. Kind 0: the billing callbacks, which ignore it. */
public final class ReplySink {

    public final int kind;

    public ReplySink(int kind) {
        this.kind = kind;
    }

    public void accept(Object outcome) {
    }
}
