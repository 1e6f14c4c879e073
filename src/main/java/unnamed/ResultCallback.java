package unnamed;

/**
 * The reply to one asynchronous pigeon method; kind names the method, and every kind replies alike
 * (Replies.send for success, Responses.respond for an error).
 */
public final class ResultCallback {

    public final MethodCall reply;
    public final int kind;

    public ResultCallback(MethodCall reply, int kind) {
        this.reply = reply;
        this.kind = kind;
    }
}
