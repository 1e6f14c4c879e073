package unnamed;

public abstract class ContinuationBase implements Scope {

    /** The completion this continuation hands its result to; null for a bare lambda. */
    public final Scope delegate;

    public ContinuationBase(Scope scope) {
        this.delegate = scope;
    }

    @Override
    public String toString() {
        return "Continuation at " + this.getClass().getName();
    }
}
