package unnamed;

/** Pigeon's message codec. Messages travel as Java objects (the engine has no byte codec here). */
public final class MessageCodec {

    public Object encodeMessage(Object message) {
        return message;
    }

    public Object decodeMessage(Object message) {
        return message;
    }
}
