/*
 * Robolectric test of the explore page: its image tiles load pictures from ChatServerStub, a tile
 * opens ChatActivity with that tile's prompt typed into the message field, and the premium image
 * opens the paywall. ChatActivity.currentChat is static, so it is reset afterwards to keep the
 * opened chat out of other tests.
 */
package ai.axon.ui.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.axon.MainActivity;
import ai.axon.Pages;
import ai.axon.PaywallActivity;
import ai.axon.ui.chat.ChatActivity;
import android.content.Intent;
import android.widget.EditText;
import chatgpt.axon.R;
import com.bumptech.glide.Glide;
import model.Chat;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ChatServerStub;

@RunWith(RobolectricTestRunner.class)
public class ExplorePageFragmentTest {
    @BeforeClass
    public static void server() throws Exception {
        ChatServerStub.start();
    }

    @After
    public void reset() {
        ChatActivity.currentChat = Chat.NO_ID;
    }

    @Test
    public void tilesShowServerImagesAndOpenTheChatWithTheirPrompt() throws Exception {
        // Glide outlives Robolectric's per-test application; start it afresh on this one.
        Glide.tearDown();
        MainActivity activity = Pages.start();
        ExplorePageFragment page = (ExplorePageFragment) Pages.page(activity);
        // Images load asynchronously, so the test polls until the first and last tiles have a
        // drawable.
        Pages.await(() -> page.binding.image1_1.getDrawable() != null && page.binding.image3_3.getDrawable() != null);

        page.binding.image2_2.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), Pages.target(intent));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Tile 2_2 maps to prompt 4, matching row-major order over a 3×3 grid: (2−1)·3 + (2−1) =
        // 4.
        assertEquals(activity.getResources().getStringArray(R.array.explore_prompts)[4],
                ((EditText) chat.findViewById(R.id.message)).getText().toString());

        page.binding.premiumImage.performClick();
        assertEquals(PaywallActivity.class.getName(), Pages.target(shadowOf(activity).getNextStartedActivity()));
    }
}
