package unnamed;

/** Receives the result for a request code. */
public interface ResultHandler {

    void handle(int requestCode, Object result);
}
