// Stands for the device's window extensions object (androidx.window.extensions.WindowExtensions).
package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensions {
    private final int vendorApiLevel;
    private final WindowLayoutComponent component = new WindowLayoutComponent() { };

    WindowExtensions(int vendorApiLevel) {
        this.vendorApiLevel = vendorApiLevel;
    }

    public int getVendorApiLevel() {
        return vendorApiLevel;
    }

    /**
     * Never null here; the device library's version may return null.
     */
    public WindowLayoutComponent getWindowLayoutComponent() {
        return component;
    }
}
