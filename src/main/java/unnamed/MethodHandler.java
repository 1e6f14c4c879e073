package unnamed;

/** Handles one pigeon message; the reply goes to the given MethodCall. */
public interface MethodHandler {

    void handle(Object message, MethodCall reply);
}
