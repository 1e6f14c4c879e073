package unnamed;

/** The cause a FailureHolder carries; kind tells the fixed failures apart. */
public final class FailureException extends Throwable {

    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
