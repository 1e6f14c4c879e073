package unnamed;

/** Builds a message starting from a new mutable instance of the default's type. */
public final class MessageBuilder {

    public final GeneratedMessageBase defaultInstance;
    public final GeneratedMessageBase instance;

    public MessageBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        // dynamicMethod(4) is NEW_MUTABLE_INSTANCE.
        this.instance = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
    }
}
