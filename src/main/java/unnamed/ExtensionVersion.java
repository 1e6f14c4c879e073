package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;

public final class ExtensionVersion {
    private ExtensionVersion() {
    }

    /** The vendor API level of the device's window extensions. */
    public static int getVersion() {
        return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
    }
}
