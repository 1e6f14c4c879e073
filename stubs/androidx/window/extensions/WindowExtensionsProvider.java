// Stands for the device's window extensions library (androidx.window.extensions), which the
// device supplies and no registry serves. Tests choose the device through vendorApiLevel.
package androidx.window.extensions;

public abstract class WindowExtensionsProvider {
    /** The device's vendor API level; below 0 the device has no extensions. */
    public static int vendorApiLevel = -1;

    public static WindowExtensions getWindowExtensions() {
        if (vendorApiLevel < 0) {
            throw new UnsupportedOperationException("No window extensions on this device");
        }
        return new WindowExtensions(vendorApiLevel);
    }
}
