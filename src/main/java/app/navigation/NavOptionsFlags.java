/*
 * Two plain flags, both false by default, read and written directly with no builder logic.
 */
package app.navigation;

/**
 * The two flags of navigation options being built (library leftover). Navigation 2.3.5's
 * NavOptionsBuilder has launchSingleTop but no restoreState, so it cannot stand in here.
 */
public final class NavOptionsFlags {
    public boolean launchSingleTop;
    public boolean restoreState;
}
