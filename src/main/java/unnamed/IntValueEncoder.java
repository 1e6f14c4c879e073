package unnamed;

/** A ClientMetrics property: the field's number. */
public final class IntValueEncoder implements ClientMetrics {

    private final int tag;

    public IntValueEncoder(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }
}
