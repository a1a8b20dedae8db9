/*
 * Holds the row and its three dot ImageViews as final fields set once.
 */
package widgets;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The typing indicator of layout/activity_chat: its row (text and three dots) and the dots.
 * Its visibility is the row's.
 */
public final class TypingIndicatorBinding {
    public final LinearLayout root;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;

    public TypingIndicatorBinding(LinearLayout root, ImageView dot1, ImageView dot2, ImageView dot3) {
        this.root = root;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
    }

    public int getVisibility() {
        return root.getVisibility();
    }

    public void setVisibility(int visibility) {
        // Hiding the row hides the child dots too, since a child draws only when its parent is
        // visible; the dots keep their own visibility values.
        root.setVisibility(visibility);
    }
}
