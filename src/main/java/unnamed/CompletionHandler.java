package unnamed;

/** Receives the outcome of an asynchronous call. */
public interface CompletionHandler {

    void complete(Object result);
}
