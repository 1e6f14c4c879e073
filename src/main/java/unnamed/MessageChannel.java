package unnamed;

import io.flutter.embedding.BinaryMessenger;

/** A pigeon message channel the Java side sends on; Dart's reply goes to the MessageReply. */
public final class MessageChannel {

    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final Object taskQueue;

    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, MessageReply reply) {
        messenger.send(name, codec.encodeMessage(message),
                reply == null ? null : answer -> reply.reply(codec.decodeMessage(answer)));
    }
}
