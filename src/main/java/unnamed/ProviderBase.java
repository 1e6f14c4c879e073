package unnamed;

/** Base of a function-like object that knows how many arguments it takes. */
public abstract class ProviderBase {
    public final int arity;

    public ProviderBase(int arity) {
        this.arity = arity;
    }
}
