package unnamed;

import java.util.List;

public final class WindowLayoutInfo2 {

    public final List features;

    public WindowLayoutInfo2(List displayFeature) {
        super();
        this.features = displayFeature;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Requires an exact class match, not instanceof, so subclass instances are never equal.
        if(other != null && WindowLayoutInfo2.class.equals(other.getClass())) {
            return this.features.equals(((WindowLayoutInfo2)other).features);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.features.hashCode();
    }

    @Override
    public String toString() {
        // Features a and b render as WindowLayoutInfo{ DisplayFeatures[a, b] }.
        return ListOps.joinToString(this.features, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
