// Stand-in for the Flutter engine's platform view factory contract (the host program).
package io.flutter.embedding;

import android.content.Context;

public interface PlatformViewFactory {

    PlatformView create(Context context, int viewId, Object args);
}
