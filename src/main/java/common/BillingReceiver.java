/*
 * Turns each purchases-updated broadcast into one onPurchasesUpdated call that carries only the
 * broadcast's response code. owner and holder are stored but never read here, and registered
 * starts false and is not changed here.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.util.TaggedHolder;

import java.util.Collections;

import purchases.BillingResult;
import purchases.PurchaseListener;

/**
 * The store's purchases-updated broadcast receiver of TaggedHolder's broadcast role (tag 17),
 * registered once. The broadcast's purchase records are the store's and are not read by this
 * build, so the listener gets the response code with no purchases (unpaid).
 */
public final class BillingReceiver extends BroadcastReceiver {
    public final TaggedHolder owner;
    public final PurchaseListener listener;
    public final TaggedHolder holder;
    public boolean registered;

    public BillingReceiver(TaggedHolder owner, PurchaseListener listener, TaggedHolder holder) {
        this.owner = owner;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null listener the broadcast does nothing.
        if (listener != null) {
            // A broadcast without RESPONSE_CODE is reported as code 6. Even code 0 arrives with an
            // empty purchase list.
            int code = intent.getIntExtra("RESPONSE_CODE", 6);
            listener.onPurchasesUpdated(new BillingResult(code, ""), Collections.emptyList());
        }
    }
}
