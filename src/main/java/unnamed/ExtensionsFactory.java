package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Finds the device's window layout component through a class loader. */
public final class ExtensionsFactory {
    public final ClassLoader loader;
    public final ConsumerAdapter2 consumerAdapter;

    public ExtensionsFactory(ClassLoader loader, ConsumerAdapter2 consumerAdapter) {
        this.loader = loader;
        this.consumerAdapter = consumerAdapter;
    }

    /** The component, or null when the device has no extensions library. */
    public WindowLayoutComponent getComponent() throws ReflectiveOperationException {
        Class provider;
        try {
            provider = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
        } catch (ClassNotFoundException e) {
            return null;
        }
        Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
        return (WindowLayoutComponent) extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
    }
}
