package unnamed;

/** The reply to one pigeon message. */
public interface MethodCall {

    void success(Object reply);
}
