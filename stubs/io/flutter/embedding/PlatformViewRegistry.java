// Stand-in for the Flutter engine's platform-view registry (the host program, not rebuilt here):
// the Dart side creates and disposes views by type and id.
package io.flutter.embedding;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PlatformViewRegistry {

    public final Map<String, PlatformViewFactory> factories = new HashMap<>();
    public final Map<Integer, PlatformView> views = new HashMap<>();

    public boolean registerViewFactory(String viewType, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    public PlatformView createView(Context context, String viewType, int id, Object args) {
        PlatformView view = factories.get(viewType).create(context, id, args);
        views.put(id, view);
        return view;
    }

    public void disposeView(int id) {
        PlatformView view = views.remove(id);
        if (view != null) {
            view.dispose();
        }
    }
}
