package unnamed;

/** The log upload backend: its JSON encoder and read timeout in milliseconds. */
public final class TransportBackend {

    public final EncoderConfig encoder;
    public final int readTimeout;

    public TransportBackend(EncoderConfig encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
