package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** Window insets together with the root window's insets and its root view's visible insets. */
public final class WindowInsetsCompat {
    public final Impl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        impl = new Impl(insets);
    }

    /** Wraps insets; a given view's root view becomes their root. */
    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null) {
            compat.impl.attachRoot(view.getRootView());
        }
        return compat;
    }

    public static final class Impl {
        public final WindowInsets insets;
        public WindowInsetsCompat rootInsets;
        public View rootView;
        /** The root view's bounds on screen, and the part of them the window shows. */
        public final Rect rootBounds = new Rect();
        public final Rect visibleFrame = new Rect();
        public Insets rootVisibleInsets = Insets.NONE;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public void setCompat(WindowInsetsCompat rootInsets) {
            this.rootInsets = rootInsets;
        }

        public void attachRoot(View root) {
            rootView = root;
        }

        /** Reads the root view's on-screen bounds and the window's visible frame. */
        public void applyRootView(View root) {
            int[] location = new int[2];
            root.getLocationOnScreen(location);
            rootBounds.set(location[0], location[1], location[0] + root.getWidth(), location[1] + root.getHeight());
            root.getWindowVisibleDisplayFrame(visibleFrame);
        }

        /** The root view's visible insets: how far the visible frame lies inside its bounds. */
        public void finishUpdate() {
            rootVisibleInsets = Insets.of(Math.max(0, visibleFrame.left - rootBounds.left),
                    Math.max(0, visibleFrame.top - rootBounds.top),
                    Math.max(0, rootBounds.right - visibleFrame.right),
                    Math.max(0, rootBounds.bottom - visibleFrame.bottom));
        }
    }
}
