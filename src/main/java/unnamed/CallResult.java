package unnamed;

/** The answer to one method channel call; exactly one of its methods is called. */
public interface CallResult {

    void success(Object result);

    void error(String code, Object details, String message);

    void notImplemented();
}
