// Stand-in for a Play Billing library internal log-event message (not available here): a plain
// holder of the parts callers set; nothing sends it anywhere.
package com.google.android.gms.internal.play_billing;

public final class zziv {
    private zzio clientDetails;
    private zzic productDetails;
    private zzhy purchaseInfo;

    private zziv() {
    }

    /** A builder for a new, empty event. */
    public static zzet l() {
        return new zzet(new zziv());
    }

    /** Sets the client details of event. */
    public static void o(zziv event, zzio details) {
        event.clientDetails = details;
    }

    /** Sets the product details of event. */
    public static void k(zziv event, zzic details) {
        event.productDetails = details;
    }

    /** Sets the purchase info of event. */
    public static void p(zziv event, zzhy purchase) {
        event.purchaseInfo = purchase;
    }
}
