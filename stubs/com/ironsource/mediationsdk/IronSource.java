// Stand-in for the ironSource SDK (not available here): lifecycle hooks MainActivity calls from onPause/onResume (do nothing here).
// Only the members this app names; written from its call sites.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private IronSource() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
