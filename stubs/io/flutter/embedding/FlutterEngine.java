// Stand-in for the Flutter engine (the host program, not rebuilt here): a messenger and a
// platform-view registry.
package io.flutter.embedding;

public final class FlutterEngine {

    public final DartMessenger messenger = new DartMessenger();
    public final PlatformViewRegistry platformViews = new PlatformViewRegistry();

    public BinaryMessenger getBinaryMessenger() {
        return messenger;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViews;
    }
}
