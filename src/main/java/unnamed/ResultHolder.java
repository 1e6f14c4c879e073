package unnamed;

/** Holds where an answer goes: a channel result, or a handler for request-code results. */
public final class ResultHolder {

    public final CallResult result;
    public final ResultHandler handler;

    public ResultHolder(CallResult result, ResultHandler handler) {
        this.result = result;
        this.handler = handler;
    }
}
