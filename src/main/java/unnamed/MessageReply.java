package unnamed;

/** Receives the Dart side's reply to a message the Java side sent. */
public interface MessageReply {

    void reply(Object reply);
}
