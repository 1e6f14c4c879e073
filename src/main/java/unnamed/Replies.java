package unnamed;

public final class Replies {

    /** A pigeon success reply: [value]. */
    public static void send(Object value, ResultCallback callback) {
        callback.reply.success(Results.asList(value));
    }
}
