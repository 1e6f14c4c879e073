/*
 * Exposes the payload held by ValueHolderBase through the ValueHolder interface, and clone hands
 * back whatever the base class's duplicate method produces.
 */
package unnamed;

public final class CloneableHolder extends ValueHolderBase implements ValueHolder {

    @Override  // unnamed.ValueHolder
    public final Payload getValue() {
        return this.value;
    }

    @Override  // unnamed.ValueHolder
    public final Object clone() {
        return this.duplicate();
    }

    public CloneableHolder(Payload payload) {
        super(payload);
    }
}
