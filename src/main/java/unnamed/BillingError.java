package unnamed;

/** A billing plugin error as Dart receives it: [code, message, debugMessage]. */
public final class BillingError extends RuntimeException {

    public final String code;
    public final String message;
    public final String debugMessage;

    public BillingError(String code, String message, String debugMessage) {
        super(message);
        this.code = code;
        this.message = message;
        this.debugMessage = debugMessage;
    }
}
