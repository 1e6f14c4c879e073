package unnamed;

/** HTTP header fields: names at even indexes, each followed by its value. */
public final class Headers {

    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
