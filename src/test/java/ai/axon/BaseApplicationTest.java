/*
 * Reruns BaseApplication.onCreate against a freshly written options file and checks its startup
 * side effects: options loaded, billing unpaid and disconnected, an interstitial ad loaded and
 * analytics set.
 */
package ai.axon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ai.axon.components.options.Options;

import app.ads.AdManager;

import billing.BillingManager;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    @After
    public void resetOptions() {
        // Options.tts is static and outlives the test, so it is put back for the tests that
        // follow.
        Options.tts = false;
    }

    @Test
    public void startSetsUpUnpaidBillingPreloadsAnAdAndAppliesSavedOptions() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the ad fields first means the later non-null check passes only if this onCreate
        // loaded an ad.
        AdManager.interstitialAd = null;
        AdManager.loading = false;
        Options.tts = false;
        long chats = Options.availableChat;
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "axon.properties"))) {
            // availableChat=ten does not parse as a number, so the assertion below expects the old
            // count; the remaining keys must not make onCreate fail.
            out.write("tts=true\navailableChat=ten\nINSTANCE=x\nnoSuchOption=1\n");
        }
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Options.tts);
        assertEquals(chats, Options.availableChat);
        assertFalse(BillingManager.Companion.isPremium());
        assertEquals(0, BillingManager.connector.state);
        assertNotNull(AdManager.interstitialAd);
        assertNotNull(BaseApplication.analytics);
    }
}
