/*
 * Value holder for a list of display features, with equality and hash taken entirely from that
 * list.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo {

    public final List features;

    public WindowLayoutInfo(List displayFeatures) {
        super();
        this.features = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Requires the exact class rather than instanceof; because the class is final, the two
        // tests agree.
        if(other != null && WindowLayoutInfo.class.equals(other.getClass())) {
            return this.features.equals(((WindowLayoutInfo)other).features);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.features.hashCode();
    }

    @Override
    public String toString() {
        // Renders as WindowLayoutInfo{ DisplayFeatures[a, b] }, joining the entries with a comma
        // and a space.
        return ListOps.joinToString(this.features, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
