package unnamed;

/** The log upload's data encoder: JSON with these settings. */
public final class EncoderConfig {

    public final EncoderSettings settings;

    public EncoderConfig(EncoderSettings settings) {
        this.settings = settings;
    }
}
