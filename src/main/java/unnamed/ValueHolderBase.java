package unnamed;

public abstract class ValueHolderBase {

    public final Payload value;

    public ValueHolderBase(Payload payload) {
        this.value = payload;
    }

    /** A new holder of the same payload. */
    public Object duplicate() {
        return new CloneableHolder(this.value);
    }
}
