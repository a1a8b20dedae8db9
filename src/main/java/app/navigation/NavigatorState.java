/*
 * Tracks the entries whose transitions are still running as a state flow of immutable sets. Each
 * change builds a new set and stores it, so collectors see a new value.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A navigator's state (library leftover): the entries in transition. */
public final class NavigatorState {
    public final MutableStateFlow<Set<NavBackStackEntry>> transitionsInProgress =
            StateFlowKt.MutableStateFlow(SetsKt.<NavBackStackEntry>emptySet());

    /** The entry's transition is complete. */
    public final void markTransitionComplete(NavBackStackEntry entry) {
        // Removing an entry that is absent leaves an equal set, and a StateFlow emits nothing for
        // a value equal to its current one.
        transitionsInProgress.setValue(SetsKt.minus(transitionsInProgress.getValue(), entry));
    }
}
