/*
 * Holds the main activity's views as final fields, each set once by the constructor with no lookup
 * or null checks of its own.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ChatPageViews;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of layout/activity_main. pageViews is the search panel include. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final BottomNavigationView navView;
    public final ChatPageViews pageViews;

    public ActivityMainBinding(ConstraintLayout root, ConstraintLayout container, BottomNavigationView navView, ChatPageViews pageViews) {
        this.root = root;
        this.container = container;
        this.navView = navView;
        this.pageViews = pageViews;
    }

    /**
     * Returns the same object as the root field, only typed as View. Callers that need
     * ConstraintLayout methods can read root directly.
     */
    public View getRoot() {
        return root;
    }
}
