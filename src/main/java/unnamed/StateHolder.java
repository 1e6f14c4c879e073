package unnamed;

/** A mutable slot for one value. */
public final class StateHolder {

    public Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
