/*
 * Forwards a bottom navigation selection to NavigationUI.onNavDestinationSelected. Its result is
 * returned, which tells the view whether to show the item as selected.
 */
package navui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Item-selected listener of the bottom navigation; kind 3 (the only one used) navigates the
 * NavController to the selected item's destination.
 */
public final class BottomNavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public BottomNavItemSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // target is cast to NavController whatever kind holds, so a target of another type throws
        // ClassCastException on the first selection.
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }
}
