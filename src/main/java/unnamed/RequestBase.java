package unnamed;

/** A strict-mode violation raised about a fragment. */
public abstract class RequestBase extends RuntimeException {

    public final TransitionFragment fragment;

    public RequestBase(TransitionFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
