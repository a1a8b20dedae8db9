// Stand-in for the Play Billing library's internal logger (not available here): writes to the
// Android log only.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    /** The log level e() writes at. */
    public static int a = Log.VERBOSE;

    private zzb() {
    }

    /** Logs msg under tag at level a. */
    public static void e(String tag, String msg) {
        Log.println(a, tag, msg);
    }
}
