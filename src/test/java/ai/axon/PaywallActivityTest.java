/*
 * Checks the paywall against the billing state it shares with the rest of the app: plan selection
 * by touch, a failed purchase attempt, a paid purchase that reaches the main pages, and a pending
 * one that changes nothing. Purchases go straight into BillingManager.purchasesListener with a
 * connected status, as the store would report them. The looper is then run so the posted UI
 * updates land. BillingManager.subscribed and the EventBus sticky events are global, so each test
 * resets them afterwards.
 */
package ai.axon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import billing.BillingManager;
import billing.BillingStatuses;

import chatgpt.axon.R;

import com.android.billingclient.api.Purchase;

import events.ListenerKey;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaywallActivityTest {
    @After
    public void notPremium() {
        BillingManager.subscribed = false;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void yearlyTouchSelectsYearlyAndAPurchaseWithoutDetailsShowsTheError() {
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        View yearly = paywall.findViewById(R.id.ap_yearly_selector);
        // A bare ACTION_DOWN at (5, 5) is enough. The assertions show it both selects the yearly
        // plan and starts a purchase, which, with no product details, toasts an error and logs
        // purchase_error_empty_details.
        yearly.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle();
        assertTrue(paywall.yearlySelected);
        // getCreatedFromResId tells which drawable resource the background was built from.
        assertEquals(R.drawable.border_selected_layout, shadowOf(yearly.getBackground()).getCreatedFromResId());
        assertEquals(paywall.getString(R.string.continue_c_form_button),
                ((TextView) paywall.findViewById(R.id.action_button)).getText().toString());
        assertEquals(View.GONE, paywall.findViewById(R.id.ap_three_day_free_trial).getVisibility());
        assertEquals(paywall.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("purchase_error_empty_details")));
    }

    @Test
    public void aPaidPurchaseTurnsPremiumOnClosesThePaywallAndUpdatesThePages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        // The premium badge shows while unsubscribed, so this proves the later GONE comes from the
        // purchase.
        assertEquals(View.VISIBLE, main.findViewById(R.id.premium_image).getVisibility());

        BillingManager.purchasesListener.onPurchasesUpdated(BillingStatuses.CONNECTED,
                Collections.singletonList(new Purchase("{\"purchaseState\":0}", "")));
        idle();
        assertTrue(BillingManager.Companion.isPremium());
        assertTrue(paywall.isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.premium_image).getVisibility());
        // The chat and more pages are created after the purchase, and each must show its premium
        // label and hide its badge.
        main.findViewById(R.id.navigation_chat).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.premium_version_fc).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.premium_image_fc).getVisibility());
        main.findViewById(R.id.navigation_more).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.premium_version).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.premium_image_fm).getVisibility());
    }

    @Test
    public void aPendingPurchaseKeepsThePaywallOpenAndCloseOrBackFinishIt() throws Exception {
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        BillingManager.purchasesListener.onPurchasesUpdated(BillingStatuses.CONNECTED,
                Collections.singletonList(new Purchase("{\"purchaseState\":4}", "")));
        idle();
        assertFalse(BillingManager.Companion.isPremium());
        assertNull(EventBus.getDefault().getStickyEvent(ListenerKey.class));
        assertFalse(paywall.isFinishing());
        // The back key finishes the paywall; a fresh instance checks the close button the same
        // way.
        paywall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(paywall.isFinishing());

        PaywallActivity second = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        second.findViewById(R.id.ap_close).performClick();
        assertTrue(second.isFinishing());
    }
}
