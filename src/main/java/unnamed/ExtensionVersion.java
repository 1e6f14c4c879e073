package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class ExtensionVersion {
    /** The vendor API level of the device's window extensions. */
    public static int getVersion() {
        return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
    }
}
