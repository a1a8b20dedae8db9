/*
 * Robolectric tests of the More page in MainActivity: each entry is clicked and the intent it
 * starts, the dialog it shows or the panel it opens is checked, and clearing chat history is tried
 * with both dialog buttons. The page's web addresses come from axon.* system properties set by the
 * test and cleared after each one. Chats are created through the repository and loaded into a
 * ChatHistoryViewModel so both the table and the LiveData list can be checked.
 */
package ai.axon.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.axon.MainActivity;
import ai.axon.Pages;
import ai.axon.PaywallActivity;
import ai.axon.ui.chat.ChatHistoryViewModel;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.lifecycle.ViewModelProvider;
import app.chat.async.LoadChatHistoryKt;
import chatgpt.axon.R;
import data.ChatHistoryRepository;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.ChatServerStub;

@RunWith(RobolectricTestRunner.class)
public class MorePageFragmentTest {
    /**
     * Field initialisers run again for each test's new instance, so every test begins with a fresh
     * MainActivity already on the More page.
     */
    MainActivity activity = Pages.start();
    View page = Pages.open(activity, R.id.navigation_more).getView();

    @BeforeClass
    public static void server() throws Exception {
        ChatServerStub.start();
    }

    @After
    public void reset() {
        System.clearProperty("axon.privacyUrl");
        System.clearProperty("axon.termsUrl");
        System.clearProperty("axon.externalUrl");
        System.clearProperty("axon.infoUrl");
    }

    /**
     * Clicks the view with this id and returns the intent it started, or null when it started
     * none.
     */
    Intent click(int entry) {
        page.findViewById(entry).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenSettingsPaywallLinkWebPagesAndSearch() throws Exception {
        System.setProperty("axon.privacyUrl", "https://privacy.test/policy");
        System.setProperty("axon.termsUrl", "https://terms.test/terms");
        System.setProperty("axon.externalUrl", "https://join.test/group");
        System.setProperty("axon.infoUrl", "https://info.test/subscriptions");
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, click(R.id.text_select_language).getAction());
        assertEquals(PaywallActivity.class.getName(), Pages.target(click(R.id.text_turn_off_ads)));
        assertEquals(PaywallActivity.class.getName(), Pages.target(click(R.id.premium_image_fm)));
        // The join entry opens the externalUrl property as a plain VIEW intent.
        Intent join = click(R.id.text_join_our_telegram);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://join.test/group", join.getDataString());

        int[] entries = {R.id.text_privacy_policy, R.id.text_terms_of_use, R.id.text_manage_subscriptions};
        String[] urls = {"https://privacy.test/policy", "https://terms.test/terms", "https://info.test/subscriptions"};
        for (int i = 0; i < 3; i++) {
            click(entries[i]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Each of the three entries shows a dialog whose custom panel holds a WebView as its
            // first child, loading the matching property's URL; the dialog is dismissed before the
            // next click.
            WebView web = (WebView) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            dialog.dismiss();
        }

        click(R.id.search_image_fm);
        // Polled because the activity's search panel does not become visible at once.
        Pages.await(() -> activity.findViewById(R.id.search_panel_include).getVisibility() == View.VISIBLE);
    }

    @Test
    public void clearHistoryEmptiesDatabaseAndListOnlyWhenConfirmed() throws Exception {
        ChatHistoryRepository chats = Pages.chats(activity);
        chats.createChat("Trip", "Rome", 0, "Plan a trip", "Day one");
        chats.createChat("Cake", "Recipe", 0, "How to bake", "Mix flour");
        ChatHistoryViewModel history = new ViewModelProvider(activity).get(ChatHistoryViewModel.class);
        // Loading fills history.chats, so the list can be checked alongside the table.
        LoadChatHistoryKt.loadChatHistory(history);

        click(R.id.text_clear_chat_history);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.negative_button).performClick();
        assertFalse(dialog.isShowing());
        // The pause gives any delete started by cancelling time to run; without it the check could
        // pass before clearing happened.
        Thread.sleep(300);
        Pages.await(() -> ((List<?>) history.chats.getValue()).size() == 2 && chats.dao.loadChats().size() == 2);

        click(R.id.text_clear_chat_history);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive_button).performClick();
        assertFalse(dialog.isShowing());
        // Confirming must empty both the LiveData list and the table.
        Pages.await(() -> ((List<?>) history.chats.getValue()).isEmpty() && chats.dao.loadChats().isEmpty());
    }
}
