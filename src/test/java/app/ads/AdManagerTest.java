/*
 * Robolectric test of when AdManager shows its interstitial as ChatActivity resumes, steered
 * through its static request counter, loading flag, loaded ad and last show time. A resume shows a
 * loaded ad and drops it, a resume shortly after a show leaves the next ad unshown, and a premium
 * purchase stops both showing and new requests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ai.axon.ui.chat.ChatActivity;

import billing.BillingManager;
import billing.BillingStatuses;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server.ChatServerStub.start();
    }

    @After
    public void notPremium() {
        // Premium status and sticky events are static and would otherwise reach later tests.
        BillingManager.subscribed = false;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chatResumeShowsTheSecondReadyRequestThenNotWithinAMinuteAndNeverForPremium() throws Exception {
        idle();
        AdManager.interstitialAd = null;
        AdManager.loading = false;
        AdManager.requestCount = -1;
        AdManager.lastShownTime = 0;
        // Re-running the application's onCreate with the reset fields starts ad loading afresh.
        RuntimeEnvironment.getApplication().onCreate();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        idle();
        // The count starts at -1, so the first ready request (count -1) is skipped.
        assertNotNull(AdManager.interstitialAd);
        assertEquals(0, AdManager.lastShownTime);

        chat.pause().resume();
        idle();
        long shown = AdManager.lastShownTime;
        // Showing stamps lastShownTime and drops the shown ad.
        assertNull(AdManager.interstitialAd);

        chat.pause().resume();
        idle();
        assertNotNull(AdManager.interstitialAd);
        chat.pause().resume();
        idle();
        // A resume right after a show keeps the loaded ad and the old show time.
        assertEquals(shown, AdManager.lastShownTime);
        assertNotNull(AdManager.interstitialAd);

        // A purchase list delivered with CONNECTED makes the user premium; zeroing lastShownTime
        // leaves premium as the only thing that can stop the show or the request.
        BillingManager.purchasesListener.onPurchasesUpdated(BillingStatuses.CONNECTED,
                Collections.singletonList(new Purchase("{}", "")));
        AdManager.lastShownTime = 0;
        int requests = AdManager.requestCount;
        chat.pause().resume();
        idle();
        assertEquals(requests, AdManager.requestCount);
        assertNotNull(AdManager.interstitialAd);
    }
}
