// Stand-in for the Flutter engine's platform view contract (the host program, not rebuilt here).
package io.flutter.embedding;

import android.view.View;

public interface PlatformView {

    View getView();

    void dispose();
}
