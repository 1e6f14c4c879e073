/*
 * Robolectric tests for the root window insets helper and for the window layout backend picked by
 * the device's vendor API level.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.window.extensions.WindowExtensionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowSupportTest {

    @Test
    public void rootInsetsOnlyForAttachedViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A view not attached to a window gets null.
        assertNull(RootInsetsHelper.getWindowInsets(new View(activity)));
        View view = new View(activity);
        activity.setContentView(view);
        WindowInsetsCompat compat = RootInsetsHelper.getWindowInsets(view);
        // The wrapper's impl must keep the platform insets, a link back to the wrapper, the decor
        // view as root and root bounds as tall as it.
        assertSame(view.getRootWindowInsets(), compat.impl.insets);
        assertSame(compat, compat.impl.rootInsets);
        View root = activity.getWindow().getDecorView();
        assertSame(root, compat.impl.rootView);
        assertEquals(root.getHeight(), compat.impl.rootBounds.height());
    }

    @Test
    public void backendFollowsVendorLevel() {
        Object[] backends = new Object[4];
        // At level -1 getWindowExtensions throws and provide() must give null; levels 0, 1 and 2
        // pick the fallback, adapter and V2 adapter. The static level is reset to -1 for later
        // tests.
        for (int level = -1; level < 3; level++) {
            WindowExtensionsProvider.vendorApiLevel = level;
            backends[level + 1] = WindowLayoutProvider.INSTANCE.provide();
        }
        WindowExtensionsProvider.vendorApiLevel = -1;
        assertNull(backends[0]);
        assertTrue(backends[1] instanceof WindowLayoutFallback);
        assertTrue(backends[2] instanceof WindowLayoutAdapter);
        assertTrue(backends[3] instanceof WindowLayoutAdapterV2);
    }
}
