/*
 * Singleton provider that picks a window layout adapter from the window extensions. It returns
 * WindowLayoutAdapterV2 for extension version 2 or higher, WindowLayoutAdapter for version 1, and
 * WindowLayoutFallback for other versions. It returns null when the class loader or component is
 * missing or when any step throws.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.Objects;

public final class WindowLayoutProvider extends ProviderBase implements ValueProvider {

    public final static WindowLayoutProvider INSTANCE = new WindowLayoutProvider(0);

    public WindowLayoutProvider(int arity) {
        super(arity);
    }

    @Override
    public Object provide() {
        // Any Throwable during lookup yields null instead of propagating, so callers must handle
        // null.
        try {
            ClassLoader loader = WindowLayoutExtensions.class.getClassLoader();
            ExtensionsFactory factory;
            // getClassLoader returns null for bootstrap-loaded classes, and then no factory is
            // built.
            if(loader == null) {
                factory = null;
            }
            else {
                factory = new ExtensionsFactory(loader, new ConsumerAdapter2(loader, 6));
            }

            if(factory != null) {
                WindowLayoutComponent component = factory.getComponent();
                if(component != null) {
                    // requireNonNull cannot fail here, because this branch runs only with a
                    // non-null loader.
                    ConsumerAdapter2 adapter = new ConsumerAdapter2(Objects.requireNonNull(loader), 6);
                    int version = ExtensionVersion.getVersion();
                    if(version >= 2) {
                        return new WindowLayoutAdapterV2(component);
                    }

                    // Version 0 or a negative version gets the fallback; for example, version 3
                    // goes to the V2 adapter above.
                    return version == 1 ? new WindowLayoutAdapter(component, adapter) : new WindowLayoutFallback();
                }
            }

            return null;
        }
        catch(Throwable ignored) {
            return null;
        }
    }
}
