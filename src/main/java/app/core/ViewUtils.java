/*
 * Static visibility helpers that all go through setVisible. setVisible uses only VISIBLE and GONE,
 * never INVISIBLE, so a hidden view also gives up its layout space.
 */
package app.core;

import android.view.View;

/** View visibility helpers and the screen size the web dialog caches. */
public final class ViewUtils {
    /**
     * Plain statics with no synchronization. They are zero until a caller stores a size.
     */
    public static int cachedScreenWidth;
    public static int cachedScreenHeight;
    /** Empty job state marker used by app.dispatch.ChildNode. */
    public static final Object emptyState = new Object();

    private ViewUtils() {}

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Removes the view from the layout (GONE) when gone is true, else shows it. */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /**
     * Behaves exactly like setVisible; only the name differs, to mark the kind of view a caller
     * passes.
     */
    public static void toggleImage(View image, boolean visible) {
        setVisible(image, visible);
    }

    public static void toggleText(View text, boolean visible) {
        setVisible(text, visible);
    }
}
