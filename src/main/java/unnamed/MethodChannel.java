package unnamed;

import io.flutter.embedding.BinaryMessenger;

import java.util.Arrays;

/**
 * A method channel. The Dart side sends a ChannelCall; the reply is [result] on success,
 * [code, message, details] on error and null when the method is not implemented.
 */
public final class MethodChannel {

    public final BinaryMessenger messenger;
    public final String name;
    public final int kind;

    public MethodChannel(BinaryMessenger messenger, String name, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.kind = kind;
    }

    /** Sets the channel's handler, or clears it with null. */
    public void setMethodCallHandler(CallHandler handler) {
        if (handler == null) {
            this.messenger.setMessageHandler(this.name, null);
            return;
        }
        this.messenger.setMessageHandler(this.name, (message, reply) -> handler.onMethodCall((ChannelCall) message, new CallResult() {
            @Override
            public void success(Object result) {
                reply.reply(Results.asList(result));
            }

            @Override
            public void error(String code, Object details, String message) {
                reply.reply(Arrays.asList(code, message, details));
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        }));
    }
}
