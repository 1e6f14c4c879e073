// Stand-in for the Flutter engine's messenger (the host program, not rebuilt here): channels by
// name, messages as Java objects (no byte codec).
package io.flutter.embedding;

public interface BinaryMessenger {

    interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    interface Reply {
        void reply(Object reply);
    }

    /** Sets (or, with null, clears) the Java side's handler of a channel. */
    void setMessageHandler(String channel, MessageHandler handler);

    /** Sends a message from the Java side to the Dart side of a channel. */
    void send(String channel, Object message, Reply reply);
}
