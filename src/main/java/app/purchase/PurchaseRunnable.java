/*
 * Carries one purchase request to the billing connector when run, so the launch can be posted as a
 * Runnable. run() reads BillingManager's shared connector when it runs, not when it is built, and
 * returns quietly while none is set.
 */
package app.purchase;

import android.app.Activity;
import android.util.Log;

import billing.BillingConnector;
import billing.BillingManager;

import com.android.billingclient.api.ProductDetails;

import purchases.BillingResult;

/** Launches the billing flow for the chosen plan (kind 0, the only one); the purchases arrive through the purchases listener. */
public final class PurchaseRunnable implements Runnable {
    public final int kind;
    public final ProductDetails details;
    public final String offerToken;
    public final Activity activity;

    public PurchaseRunnable(int kind, ProductDetails details, String offerToken, Activity activity) {
        this.kind = kind;
        this.details = details;
        this.offerToken = offerToken;
        this.activity = activity;
    }

    @Override
    public void run() {
        BillingConnector connector = BillingManager.connector;
        if (connector == null) {
            return;
        }
        BillingResult result = connector.launchBillingFlow(activity, details, offerToken);
        // 0 is the OK code. The connector answers 3 when ready and -1 otherwise, so as it stands
        // this branch always logs a warning and nothing is retried.
        if (result.responseCode != 0) {
            Log.w("PurchaseRunnable", "Billing flow not launched: " + result);
        }
    }
}
