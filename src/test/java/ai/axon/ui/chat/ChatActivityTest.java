/*
 * Robolectric tests drive ChatActivity through its views, menu and activity results against
 * ChatServerStub, then check the adapter's posts, the stored chats, the saved options file,
 * prompts, toasts and started intents. start() builds a fresh activity for each test after
 * resetting static Options fields, which would otherwise carry over, and destroy() tears it down.
 * send() types and clicks, then idleUntil polls the main looper until the typing indicator hides.
 * The tests expect each reply to repeat the sent text, and posts() to list newest first: after one
 * exchange index 0 is the reply, 1 the message and 2 the intro.
 */
package ai.axon.ui.chat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.axon.PaywallActivity;
import ai.axon.components.options.Options;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.chat.async.MessageViewHolder;
import app.ui.prompt.AdvancedFeaturePromptFragment;
import app.ui.prompt.LimitReachedPromptFragment;
import chatgpt.axon.R;
import entity.ChatEntry;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import tts.TextToSpeechHolder;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Owns the activity's lifecycle; after recreate() a test must fetch activity from here again,
     * as the recreate test does.
     */
    ActivityController<ChatActivity> controller;
    ChatActivity activity;
    /**
     * Robolectric shadow of the first activity instance, used to click menu items and read started
     * intents; after a recreate a new shadowOf(activity) is needed.
     */
    ShadowActivity shadow;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class; every send in these tests is answered by this server.
        server.ChatServerStub.start();
    }

    @Before
    public void start() {
        // more than 24 h since the last reset: the next send resets the quota to 10
        Options.lastChatAttemptTime = 0L;
        // Speech is off unless a test sets tts to true before sending, so sends stay silent by
        // default.
        Options.tts = false;
        // setup() runs create through visible, so the binding's views exist when a test begins.
        controller = Robolectric.buildActivity(ChatActivity.class).setup();
        activity = controller.get();
        shadow = shadowOf(activity);
    }

    @After
    public void destroy() {
        // a live activity would stay registered with appcompat (night mode) for the later tests
        controller.pause().stop().destroy();
    }

    /**
     * Polls done up to 500 times, idling the main looper and sleeping 10 ms each round so
     * background threads can deliver, about 5 s in all before the final assert fails the test.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    void idleUntilReplied() throws InterruptedException {
        // Runs the work the click posted first, so the indicator is polled only after the send has
        // been handled; the reply counts as finished once the indicator is GONE.
        shadowOf(getMainLooper()).idle();
        idleUntil(() -> activity.binding.typingIndicator.getVisibility() == View.GONE);
    }

    void send(String text) throws InterruptedException {
        activity.binding.messageInput.setText(text);
        activity.binding.sendButton.performClick();
        idleUntilReplied();
    }

    List<ChatEntry> posts() {
        return activity.getAdapter().getPosts();
    }

    String saved() throws Exception {
        // Reads the options file under filesDir; Files.readAllBytes throws while it does not exist
        // yet, which is why the polling lambdas catch exceptions.
        return new String(Files.readAllBytes(new File(activity.getFilesDir(), "axon.properties").toPath()));
    }

    <T extends Fragment> T shown(Class<T> type) {
        // Runs pending fragment transactions first, then returns the first attached fragment of
        // the given type, or null when none is shown.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void sendStreamsReplyStoresExchangeAndSpeaks() throws Exception {
        Options.tts = true;
        send("hello there");
        // One exchange adds the message and its reply to the intro: 3 posts, and with tts on the
        // echoed text is spoken.
        assertEquals(3, posts().size());
        assertEquals(1, posts().get(0).type);
        assertEquals("hello there", posts().get(0).text);
        assertEquals(2, posts().get(1).type);
        assertEquals("hello there", shadowOf(TextToSpeechHolder.textToSpeech).getLastSpokenText());
        send("how are you");
        // the earlier reply stays; both exchanges are stored in one chat; the quota was reset to 10
        assertEquals("hello there", posts().get(2).text);
        assertEquals("how are you", posts().get(0).text);
        // Two exchanges give 4 stored posts in a single chat; the intro is not among them.
        data.ChatDao dao = activity.getViewModel().repository.dao;
        assertEquals(1, dao.loadChats().size());
        assertEquals(4, dao.loadPosts(activity.getViewModel().chatId).size());
        // the third reply answers the third message, not an earlier one
        send("what comes next");
        assertEquals("what comes next", posts().get(0).text);
        // Three sends from the reset quota: 10 − 3 = 7 left.
        assertEquals(7L, Options.availableChat);
    }

    @Test
    public void usedUpQuotaShowsLimitPromptWhoseRewardAddsTen() throws Exception {
        // A recent attempt time prevents the daily reset, so the zero quota stands and the send is
        // refused.
        Options.lastChatAttemptTime = System.currentTimeMillis();
        Options.availableChat = 0L;
        Options.tts = true;
        send("hello there");
        // Only the intro remains; the refused message is not added.
        assertEquals(1, posts().size());
        // the blocked message is neither stored nor spoken
        assertEquals(0, activity.getViewModel().repository.dao.loadChats().size());
        assertEquals(null, shadowOf(TextToSpeechHolder.textToSpeech).getLastSpokenText());
        LimitReachedPromptFragment prompt = shown(LimitReachedPromptFragment.class);
        assertNotNull(prompt);
        prompt.requireView().findViewById(R.id.watch_ads).performClick();
        // Polls until the reward sets the quota to 10, then expects the toast, the prompt gone and
        // the new value written to the options file.
        idleUntil(() -> Options.availableChat == 10L);
        assertEquals(activity.getString(R.string.earned_ten_credits), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> shown(LimitReachedPromptFragment.class) == null);
        assertTrue(saved().contains("availableChat=10"));
    }

    @Test
    public void limitPromptComesBackWhenTheActivityIsRecreated() throws Exception {
        Options.lastChatAttemptTime = System.currentTimeMillis();
        Options.availableChat = 0L;
        send("hello there");
        assertNotNull(shown(LimitReachedPromptFragment.class));
        // The prompt must come back as a restored fragment in the new instance.
        controller.recreate();
        activity = controller.get();
        LimitReachedPromptFragment prompt = shown(LimitReachedPromptFragment.class);
        assertNotNull(prompt);
        prompt.requireView().findViewById(R.id.upgrade).performClick();
        assertEquals(PaywallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarTogglesSoundSharesConversationAndCloses() throws Exception {
        shadow.clickMenuItem(R.id.action_toggle_sound);
        // Each toggle flips tts and saves it; a missing or unreadable file counts as not yet saved
        // while polling.
        idleUntil(() -> { try { return saved().contains("tts=true"); } catch (Exception e) { return false; } });
        shadow.clickMenuItem(R.id.action_toggle_sound);
        idleUntil(() -> { try { return saved().contains("tts=false"); } catch (Exception e) { return false; } });

        send("A question");
        // Index 2 is the intro after one exchange; the share text lists posts oldest first.
        String intro = posts().get(2).text;
        shadow.clickMenuItem(R.id.action_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String html = send.getStringExtra(Intent.EXTRA_TEXT);
        // the intro is the assistant's answer, the sent message my question, its streamed reply an answer
        String answer = activity.getString(R.string.axon_chat_gpt_answer);
        // Each post is a blank line, its label and its text, each part ending in <br/>: the intro
        // and the reply carry the answer label, the sent message my_question.
        assertEquals(activity.getString(R.string.share_intro) + "<br/>"
                + "<br/>" + answer + "<br/>" + intro + "<br/>"
                + "<br/>" + activity.getString(R.string.my_question) + "<br/>A question<br/>"
                + "<br/>" + answer + "<br/>A question<br/>", html);

        // Home finishes the activity instead of starting another.
        shadow.clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messageRowSharesCopiesAndSpeaks() {
        shadowOf(getMainLooper()).idle();
        // Position 0 is the only post at start, the intro; the idle above lets the recycler bind
        // it.
        MessageViewHolder row = (MessageViewHolder) activity.binding.recycler.findViewHolderForAdapterPosition(0);
        String text = posts().get(0).text;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        row.copyButton.performClick();
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Cleared so the long click has to set the clip again rather than leave the earlier one.
        clipboard.clearPrimaryClip();
        row.postText.performLongClick();
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        row.shareButton.performClick();
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        row.voiceButton.performClick();
        // The test delivers the init callback itself with SUCCESS, then expects the row's text to
        // have been spoken.
        shadowOf(TextToSpeechHolder.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, shadowOf(TextToSpeechHolder.textToSpeech).getLastSpokenText());
    }

    @Test
    public void voiceInputSendsRecognisedTextOrSaysNotSupported() throws Exception {
        activity.binding.voicePromptButton.performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The test answers with two recognised alternatives for the same request.
        assertEquals(25000, request.requestCode);
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.intent.getAction());
        Intent result = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(Arrays.asList("tell me more", "tell me a bore")));
        shadow.receiveResult(request.intent, Activity.RESULT_OK, result);
        idleUntilReplied();
        assertEquals(3, posts().size());
        // Only the first alternative is sent, and the reply repeats it.
        assertEquals("tell me more", posts().get(1).text);
        assertEquals("tell me more", posts().get(0).text);

        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent; the button must turn that into the not-supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.binding.voicePromptButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.voice_search_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longInputShowsAdvancedPromptWhoseUpgradeOpensPaywall() {
        // 500 characters are still allowed: no prompt appears, and the voice button is not
        // visible.
        activity.binding.messageInput.setText(new String(new char[500]).replace('\0', 'a'));
        assertTrue(shown(AdvancedFeaturePromptFragment.class) == null);
        assertFalse(activity.binding.voicePromptButton.getVisibility() == View.VISIBLE);
        // The 501st character brings up the advanced prompt, whose upgrade button starts
        // PaywallActivity.
        activity.binding.messageInput.append("a");
        AdvancedFeaturePromptFragment prompt = shown(AdvancedFeaturePromptFragment.class);
        assertNotNull(prompt);
        prompt.requireView().findViewById(R.id.upgrade).performClick();
        Intent paywall = shadow.getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
    }
}
