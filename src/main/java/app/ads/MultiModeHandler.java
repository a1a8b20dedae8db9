/*
 * Implements the ad inspector, purchase and AppLovin player callbacks in one class, and most
 * player methods route on mode. The purchase methods recompute BillingManager.subscribed from the
 * purchase list and then announce the result: the restore path posts a sticky EventBus event, and
 * the update path calls BillingManager.notifyStatusChanged. The player methods forward to static
 * factories and checks picked by mode, and methods that never read mode behave the same for every
 * instance.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;

import billing.BillingManager;

import com.applovin.exoplayer2.d.c0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import events.ListenerKey;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import logging.Analytics;

import org.greenrobot.eventbus.EventBus;

import purchases.BillingResult;
import purchases.PurchaseHistoryListener;
import purchases.PurchaseListener;

/* One class serving many callback interfaces; mode selects the behaviour. */
public final class MultiModeHandler implements OnAdInspectorClosedListener, PurchaseHistoryListener, PurchaseListener, p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2 {
    /**
     * Read by a(Uri, Map), accept, createExtractors, evaluate and fromBundle; a value a method
     * does not list falls to that method's default.
     */
    public final int mode;

    public MultiModeHandler(int i) {
        this.mode = i;
    }

    /**
     * Builds the event name from the response code, using 999 when the result is null; code 0
     * gives subscription_acknowledge_result_0.
     */
    public static void logAcknowledgeResult(BillingResult result) {
        Analytics.logSimpleEvent("subscription_acknowledge_result_" + (result != null ? result.responseCode : 999));
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.mode) {
            case 10:
                return b0_2.a(this, uri, map);
            case 11:
                return b0_2.a(this, uri, map);
            case 12:
                return b0_2.a(this, uri, map);
            case 13:
                return b0_2.a(this, uri, map);
            case 14:
                return b0_2.a(this, uri, map);
            case 16:
                return b0_2.a(this, uri, map);
            case 17:
                return b0_2.a(this, uri, map);
            case 18:
                return b0_2.a(this, uri, map);
            case 19:
                return b0_2.a(this, uri, map);
            case 20:
                return b0_2.a(this, uri, map);
            case 21:
                return b0_2.a(this, uri, map);
            case 22:
                return b0_2.a(this, uri, map);
            case 23:
                return b0_2.a(this, uri, map);
            case 24:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(Object callback) {
        int i = this.mode;
        com.applovin.exoplayer2.d.g_2.a_2 listener = (com.applovin.exoplayer2.d.g_2.a_2) callback;
        switch (i) {
            case 6:
                listener.hI();
                return;
            case 7:
                listener.hG();
                return;
            default:
                listener.hH();
                return;
        }
    }

    /**
     * The assignment inside the if both stores and tests the new state. With no active purchase,
     * subscribed becomes false and nothing is posted.
     */
    public final void onPurchasesRestored(BillingResult result, List list) {
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        if (BillingManager.subscribed = BillingManager.hasActivePurchase(list)) {
            // Publish the premium state as a sticky event so later subscribers also receive it
            ListenerKey event = new ListenerKey();
            // Storing the sticky event before posting means a subscriber that registers after this
            // call still receives it.
            EventBus.getDefault().postSticky(event);
        }
    }

    /**
     * Unlike the restore path, this sends a change notification whether the user is now subscribed
     * or not; purchaseList must be non-null.
     */
    public final void onPurchasesUpdated(BillingResult result, List purchaseList) {
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        BillingManager.subscribed = BillingManager.hasActivePurchase(purchaseList);
        BillingManager.notifyStatusChanged();
    }


    @Override
    public final void invoke(Object obj, m_2 events) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, events);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.mode) {
            case 10:
                return com.applovin.exoplayer2.e.a.a_2.a();
            case 11:
                return com.applovin.exoplayer2.e.b.b_2.a();
            case 12:
                return com.applovin.exoplayer2.e.c.b_2.a();
            case 13:
                return com.applovin.exoplayer2.e.e.d_2.a();
            case 14:
                return com.applovin.exoplayer2.e.f.d_2.a();
            case 16:
                return com.applovin.exoplayer2.e.g.e_2.a();
            case 17:
                return com.applovin.exoplayer2.e.g.g_2.a();
            case 18:
                return com.applovin.exoplayer2.e.h.c_2.a();
            case 19:
                return com.applovin.exoplayer2.e.i.a_2.a();
            case 20:
                return ac.a();
            case 21:
                return com.applovin.exoplayer2.e.i.c_2.a();
            case 22:
                return com.applovin.exoplayer2.e.i.e_2.a();
            case 23:
                return w_2.a();
            case 24:
                return com.applovin.exoplayer2.e.j.a_2.a();
            default:
                return b0_2.b();
        }
    }

    /**
     * Does nothing when the ad inspector closes, whether or not an error is passed.
     */
    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.mode) {
            case 15:
                return com.applovin.exoplayer2.e.f.d_2.b(i, i2, i3, i4, i5);
            default:
                return com.applovin.exoplayer2.g.e.g_2.d(i, i2, i3, i4, i5);
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.mode) {
            case 5:
                return com.applovin.exoplayer2.b.d_2.a(bundle);
            case 27:
                return com.applovin.exoplayer2.h.a.a_2.a(bundle);
            case 28:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle);
            default:
                return com.applovin.exoplayer2.i.a_2.a(bundle);
        }
    }

    @Override
    public final void release() {
        c0_2.a();
    }
}
