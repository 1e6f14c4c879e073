package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Window layout backend for vendor API level 1: reaches the component through the consumer adapter. */
public final class WindowLayoutAdapter {
    public final WindowLayoutComponent component;
    public final ConsumerAdapter2 consumerAdapter;

    public WindowLayoutAdapter(WindowLayoutComponent component, ConsumerAdapter2 consumerAdapter) {
        this.component = component;
        this.consumerAdapter = consumerAdapter;
    }
}
