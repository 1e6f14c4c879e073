package unnamed;

/** A feature a remote service lists, with its version. */
public final class Feature {

    public final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return this.version;
    }
}
