/*
 * Writes each billing log event as a verbose Android log line tagged BillingLogger. The event is
 * turned into text by string concatenation, so a null event prints as null.
 */
package logging;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zziv;

/** Sends the billing client's log events; there is no log service here, so they go to the Android log. */
public final class BillingEventLogger {
    public final Context context;

    public BillingEventLogger(Context context) {
        this.context = context;
    }

    public void log(zziv event) {
        Log.v("BillingLogger", "Billing log event " + event);
    }
}
