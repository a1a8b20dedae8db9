// Stand-in for a Firebase-packaged helper (not available here) that registers a broadcast receiver
// on API 33 (TIRAMISU) and up, where registerReceiver takes an export flag.
package com.google.firebase.heartbeatinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class b_2 {
    private b_2() {
    }

    /** Registers receiver for filter; exported, because the broadcasts come from another app. */
    public static void t(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
