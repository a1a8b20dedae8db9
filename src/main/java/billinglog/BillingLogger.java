/*
 * Wraps one TaggedHolder, built from the given context and a null zzio, and passes each record on
 * unchanged. Success records go to reportProductDetails and failure records to reportPurchaseInfo;
 * each logger owns its own holder.
 */
package billinglog;

import android.content.Context;

import app.ui.util.TaggedHolder;

import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;

/** The billing client's call log: hands each record on to TaggedHolder's billing-log role (tag 15). */
public final class BillingLogger {
    private final TaggedHolder log;

    public BillingLogger(Context context) {
        this.log = new TaggedHolder(context, (zzio) null);
    }

    public void logSuccess(zzic record) {
        log.reportProductDetails(record);
    }

    public void logFailure(zzhy record) {
        log.reportPurchaseInfo(record);
    }
}
