/*
 * Wraps a view's root window insets in a WindowInsetsCompat tied to the root view, or returns null
 * when the view has no root insets, as when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {
    public static WindowInsetsCompat getWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if(rootInsets == null) {
            return null;
        }

        WindowInsetsCompat compat = WindowInsetsCompat.wrap(rootInsets, null);
        // The impl is linked to its wrapper, then to the root view, before finishUpdate.
        compat.impl.setCompat(compat);
        View root = view.getRootView();
        compat.impl.attachRoot(root);
        compat.impl.applyRootView(root);
        compat.impl.finishUpdate();
        return compat;
    }
}
