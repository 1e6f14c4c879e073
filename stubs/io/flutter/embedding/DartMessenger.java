// Stand-in for the Flutter engine's messenger (the host program, not rebuilt here): it keeps the
// Java side's handlers by channel name, lets the Dart side call them, and hands what the Java side
// sends to the Dart side's handlers.
package io.flutter.embedding;

import java.util.HashMap;
import java.util.Map;

public final class DartMessenger implements BinaryMessenger {

    public final Map<String, MessageHandler> handlers = new HashMap<>();
    public final Map<String, MessageHandler> dartHandlers = new HashMap<>();

    @Override
    public synchronized void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, Object message, Reply reply) {
        MessageHandler handler;
        synchronized (this) {
            handler = dartHandlers.get(channel);
        }
        if (handler != null) {
            handler.onMessage(message, reply == null ? r -> { } : reply);
        } else if (reply != null) {
            // Nobody listens on the Dart side: the engine answers null.
            reply.reply(null);
        }
    }

    /** The Dart side sends a message on a channel; with no Java handler the reply is null. */
    public void dartSend(String channel, Object message, Reply reply) {
        MessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    /** The Dart side listens on a channel for what the Java side sends. */
    public synchronized void setDartHandler(String channel, MessageHandler handler) {
        dartHandlers.put(channel, handler);
    }
}
