package unnamed;

/** A finished task's value, or a Failure. */
public final class Outcome {

    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
