/*
 * Robolectric tests of the chat page in MainActivity: saved chats appear in its history list and
 * open ChatActivity with their posts, and its cards start the paywall, a new chat or a voice chat.
 * Chats are written straight through the repository from Pages, and each intent the page starts is
 * fed to a freshly built ChatActivity. ChatActivity's static pendingAction and introPending, which
 * the page sets, are cleared after each test so they do not leak into the next.
 */
package ai.axon.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.axon.MainActivity;
import ai.axon.Pages;
import ai.axon.PaywallActivity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chatgpt.axon.R;
import data.ChatHistoryRepository;
import entity.ChatEntry;
import java.util.Date;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ChatServerStub;

@RunWith(RobolectricTestRunner.class)
public class ChatPageFragmentTest {
    @BeforeClass
    public static void server() throws Exception {
        ChatServerStub.start();
    }

    @After
    public void reset() {
        ChatActivity.pendingAction = null;
        ChatActivity.introPending = false;
    }

    @Test
    public void savedChatsAreListedWithTheirDateAndOpenWithTheirPosts() throws Exception {
        MainActivity activity = Pages.start();
        ChatHistoryRepository chats = Pages.chats(activity);
        // Written in this order, the newer Cake chat is listed first, so Trip sits at position 1.
        long first = chats.createChat("Trip", "Rome", 0, "Plan a trip", "Day one: the Forum");
        chats.createChat("Cake", "Recipe", 0, "How to bake", "Mix flour");
        ChatPageFragment page = (ChatPageFragment) Pages.open(activity, R.id.navigation_chat);
        RecyclerView list = page.getBinding().recyclerHistory;
        Pages.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.getBinding().emptyText.getVisibility());
        // Measuring and laying out by hand makes RecyclerView create and bind rows; the raw height
        // spec 1000 has mode bits 0, so it is UNSPECIFIED with size 1000.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), 1000);
        list.layout(0, 0, 4000, 1000);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Plan a trip", ((TextView) row.findViewById(R.id.user_post)).getText().toString());
        // loadChats() is newest first too, so index 1 is Trip; the row shows the locale's date and
        // time formats joined by a space.
        Date date = new Date(chats.dao.loadChats().get(1).date);
        assertEquals(android.text.format.DateFormat.getDateFormat(activity).format(date) + " "
                + android.text.format.DateFormat.getTimeFormat(activity).format(date),
                ((TextView) row.findViewById(R.id.date)).getText().toString());

        // a row that is not bound yet (no adapter position) opens nothing
        list.getAdapter().createViewHolder(list, 0).itemView.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // A bound row stores its chat id in pendingAction and starts ChatActivity with the intent
        // used below.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(first, ChatActivity.pendingAction.id);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Pages.await(() -> chat.getAdapter().getPosts().size() == 3);
        StringBuilder texts = new StringBuilder();
        for (ChatEntry post : chat.getAdapter().getPosts()) {
            texts.append(post.text).append('|');
        }
        // Newest first: the stored answer, then the question, then the intro text.
        assertEquals("Day one: the Forum|Plan a trip|" + chat.getString(R.string.intro) + "|", texts.toString());
    }

    @Test
    public void cardsOpenThePaywallANewChatAndAVoiceChat() throws Exception {
        MainActivity activity = Pages.start();
        ChatPageFragment page = (ChatPageFragment) Pages.open(activity, R.id.navigation_chat);
        Pages.await(() -> page.getBinding().emptyText.getVisibility() != View.VISIBLE);
        page.getBinding().premiumImageFc.performClick();
        assertEquals(PaywallActivity.class.getName(), Pages.target(shadowOf(activity).getNextStartedActivity()));
        page.getBinding().chatBaseFc.performClick();
        assertEquals(ChatActivity.class.getName(), Pages.target(shadowOf(activity).getNextStartedActivity()));
        // Opening a new chat from the card leaves introPending false.
        assertFalse(ChatActivity.introPending);

        page.getBinding().voicePromptFc.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The voice card's ChatActivity asks for speech recognition as soon as it is set up.
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", shadowOf(chat).getNextStartedActivity().getAction());
        assertFalse(ChatActivity.introPending);
    }
}
