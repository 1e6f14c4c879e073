/*
 * Immutable value made of a timestamp, an int kind and a package name, with equality, hashing and
 * text over all three fields.
 */
package unnamed;

public final class UsageSignal {

    public final long timestamp;
    public final int kind;
    public final String packageName;

    public UsageSignal(int kind, long timestamp, String packageName) {
        super();
        this.timestamp = timestamp;
        this.kind = kind;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof UsageSignal)) {
            return false;
        }

        // The primitive fields are compared first; the package name comes last through
        // NullSafeObjects.equal.
        if(this.timestamp != ((UsageSignal)other).timestamp) {
            return false;
        }

        if(this.kind != ((UsageSignal)other).kind) {
            return false;
        }

        return NullSafeObjects.equal(this.packageName, ((UsageSignal)other).packageName);
    }

    @Override
    public int hashCode() {
        // Uses multiplier 31 over timestamp, kind and package name, with a null name adding 0; for
        // example, timestamp 0, kind 1 and a null name give (0*31+1)*31 = 31.
        int result = (Long.hashCode(this.timestamp) * 0x1F + Integer.hashCode(this.kind)) * 0x1F;
        String pkg = this.packageName;
        return result + (pkg == null ? 0 : pkg.hashCode());
    }

    @Override
    public String toString() {
        // Labels the fields at, kind and pkg inside UsageSignal(...).
        return StringAppender.finish(new StringBuilder("UsageSignal(at=").append(this.timestamp).append(", kind=").append(this.kind), ", pkg=", this.packageName, ")");
    }
}
