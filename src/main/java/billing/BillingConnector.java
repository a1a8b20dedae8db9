/*
 * Answers every billing call from its connection state alone. BillingServiceConnection writes
 * service and state as the binding comes and goes, which is why both fields are public. A purchase
 * restore hands the listener an empty list with a connected or disconnected status, and
 * launchBillingFlow never opens a screen.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;

import billinglog.BillingLogger;

import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

import purchases.BillingResult;
import purchases.PurchaseHistoryListener;
import purchases.PurchaseListener;

/**
 * The app's billing client. BaseApplication binds it to the Play billing service; state is 0
 * disconnected, 1 connecting, 2 connected, 3 closed. The store's protocol is not part of this
 * build, so every answer is unpaid: no products, no purchases.
 */
public final class BillingConnector {
    public final Context context;
    public final PurchaseListener purchasesListener;
    public final BillingLogger logger;
    /** Sent with the bind; the version of this client is not known here. */
    public final String libraryVersion = "";
    public int state;
    public BillingServiceConnection serviceConnection;
    public IBinder service;

    public BillingConnector(Context context, PurchaseListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.logger = new BillingLogger(context);
    }

    public boolean isReady() {
        // Both must hold. A disconnect clears service and sets state back to 0, so the client
        // counts as ready only between onServiceConnected and the next disconnect.
        return state == 2 && service != null;
    }

    private BillingResult readyStatus() {
        return isReady() ? BillingStatuses.CONNECTED : BillingStatuses.SERVICE_DISCONNECTED;
    }

    /** Hands the owned purchases to listener: none. */
    public void queryPurchases(PurchaseHistoryListener listener) {
        listener.onPurchasesRestored(readyStatus(), Collections.emptyList());
    }

    /** The subscriptions on sale: none. */
    public List<ProductDetails> queryProductDetails() {
        return Collections.emptyList();
    }

    /** Starts the store's purchase screen for details; there is none to start. */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details, String offerToken) {
        // A ready client gets code 3 and an unready one -1; neither is 0, so callers such as
        // PurchaseRunnable treat every launch as not started.
        return isReady() ? BillingStatuses.SERVICE_UNAVAILABLE : BillingStatuses.SERVICE_DISCONNECTED;
    }
}
