package unnamed;

/** A session a ChannelPair serves; the pair keeps it by identity. */
public final class Session {
}
