/*
 * Registered on a NavController, this listener runs on every destination change. It checks the
 * first menu item whose id matches the new destination or one of its parent graphs. The navigation
 * view is held weakly, so the listener does not keep it alive. The first change after the view is
 * collected unregisters the listener.
 */
package navui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Checks the bottom navigation item of the current destination (or of a graph holding it).
 * Removes itself once the navigation view is gone.
 */
public final class BottomNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<? extends NavigationBarView> navViewRef;
    public final NavController navController;

    public BottomNavDestinationListener(WeakReference<? extends NavigationBarView> navViewRef, NavController navController) {
        this.navViewRef = navViewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NavigationBarView navView = navViewRef.get();
        if (navView == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Menu items are tried in menu order, and each walks up from the destination through
            // its parents. If two items match, the earlier one in the menu wins, even when the
            // other matches a nearer ancestor. If nothing matches, no item's checked state
            // changes.
            for (NavDestination d = destination; d != null; d = d.getParent()) {
                if (d.getId() == item.getItemId()) {
                    item.setChecked(true);
                    return;
                }
            }
        }
    }
}
