package unnamed;

public final class Responses {

    /** A pigeon error reply: [code, message, details]. */
    public static void respond(ResultCallback callback, BillingError error) {
        callback.reply.success(Lists.of(error.code, error.message, error.debugMessage));
    }
}
