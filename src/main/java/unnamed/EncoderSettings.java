package unnamed;

import java.util.Map;

/** What JsonStreamEncoder needs: encoders by class, the fallback for other classes, and whether null fields are left out. */
public final class EncoderSettings {

    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public EncoderSettings(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
