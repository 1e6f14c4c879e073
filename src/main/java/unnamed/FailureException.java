package unnamed;

/** The cause a FailureHolder carries; kind tells the fixed failures apart. */
public final class FailureException extends Throwable {

    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Shared constants: a stack trace would only tell where the class was loaded.
        return this;
    }
}
