package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Window layout backend for vendor API level 2 and up: uses the component directly. */
public final class WindowLayoutAdapterV2 {
    public final WindowLayoutComponent component;

    public WindowLayoutAdapterV2(WindowLayoutComponent component) {
        this.component = component;
    }
}
