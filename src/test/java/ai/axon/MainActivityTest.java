/*
 * Drives the main screen's bottom navigation and the chat page's search panel through real clicks,
 * text changes and activity results. JUnit makes a new instance for every test method, so the
 * field initialisers give each test its own MainActivity and view lookups. Search runs on
 * background coroutines, so every check that depends on its results goes through Pages.await
 * instead of asserting at once. ChatActivity.pendingAction is static and is cleared after each
 * test.
 */
package ai.axon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.axon.ui.chat.ChatActivity;
import ai.axon.ui.chat.ChatPageFragment;
import ai.axon.ui.explore.ExplorePageFragment;
import ai.axon.ui.more.MorePageFragment;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.history.HistoryAdapter;
import app.chat.history.SearchSuggestion;
import chatgpt.axon.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Pages.start();
    BottomNavigationView nav = activity.findViewById(R.id.nav_view);
    View panel = activity.findViewById(R.id.search_panel_include);
    EditText box = activity.findViewById(R.id.sp_search_text);
    RecyclerView list = activity.findViewById(R.id.sp_suggestions);

    @After
    public void reset() {
        ChatActivity.pendingAction = null;
    }

    @Test
    public void bottomItemsShowTheirPagesAndBackReturnsToTheFirst() {
        assertTrue(Pages.page(activity) instanceof ExplorePageFragment);
        assertEquals(R.id.navigation_explore, nav.getSelectedItemId());
        assertTrue(Pages.open(activity, R.id.navigation_chat) instanceof ChatPageFragment);
        assertEquals(R.id.navigation_chat, nav.getSelectedItemId());
        assertTrue(Pages.open(activity, R.id.navigation_more) instanceof MorePageFragment);
        assertEquals(R.id.navigation_more, nav.getSelectedItemId());
        // Back from a later page returns to the explore page and its item instead of finishing the
        // activity.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(Pages.page(activity) instanceof ExplorePageFragment);
        assertEquals(R.id.navigation_explore, nav.getSelectedItemId());
    }

    List<String> labels() {
        List<String> out = new ArrayList<>();
        // Assumes the adapter is set and every item is a SearchSuggestion.
        for (Object item : ((HistoryAdapter) list.getAdapter()).items) {
            out.add(((SearchSuggestion) item).keyword);
        }
        return out;
    }

    long[] openPanelOnTwoChats() throws InterruptedException {
        long trip = Pages.chats(activity).createChat("Trip", "Rome", 0, "u1", "a1");
        long cake = Pages.chats(activity).createChat("Cake", "Recipe", 0, "u2", "a2");
        Pages.open(activity, R.id.navigation_chat).getView().findViewById(R.id.search_image_fc).performClick();
        // The adapter exists only after the first search lands, so the wait checks for it before
        // reading the labels.
        Pages.await(() -> panel.getVisibility() == View.VISIBLE && list.getAdapter() != null && labels().size() == 2);
        return new long[] {trip, cake};
    }

    void touchEnd(int action) {
        // Touches one pixel inside the right edge, where the end compound drawable sits, at y 1; a
        // down followed by an up counts as a tap on it.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, box.getWidth() - 1, 1, 0));
    }

    @Test
    public void searchPanelListsNarrowsFillsClearsAndOpensSavedChats() throws Exception {
        long[] ids = openPanelOnTwoChats();
        // Each label is the first two createChat arguments joined by a space; the expected order
        // puts the chat created later first.
        assertEquals(Arrays.asList("Cake Recipe", "Trip Rome"), labels());
        box.setText("rom");
        // The lowercase "rom" still matches "Rome", so matching ignores case.
        Pages.await(() -> labels().equals(Arrays.asList("Trip Rome")));

        // The clear drawable shows with text only, and empties the box each time.
        for (int i = 0; i < 2; i++) {
            assertNotNull(box.getCompoundDrawables()[2]);
            touchEnd(MotionEvent.ACTION_DOWN);
            touchEnd(MotionEvent.ACTION_UP);
            assertEquals("", box.getText().toString());
            assertNull(box.getCompoundDrawables()[2]);
            // each search lands before the next one starts (searches run in parallel, in no set order)
            Pages.await(() -> labels().size() == 2);
            box.setText("x");
            Pages.await(() -> labels().isEmpty());
        }
        box.setText("");
        Pages.await(() -> labels().size() == 2);

        // Measuring and laying out by hand gives the RecyclerView child rows that can be clicked.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.spt_select).performClick();
        Pages.await(() -> box.getText().toString().equals("Cake Recipe"));
        // Searching for text equal to a whole label opens that chat; here it is Cake, so
        // pendingAction carries ids[1].
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Pages.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), Pages.target(shadowOf(activity).getNextStartedActivity()));
        assertEquals(ids[1], ChatActivity.pendingAction.id);

        // Voice search (request 25001) searches the spoken text, even after the close button.
        activity.findViewById(R.id.sp_voice_search).performClick();
        Intent voice = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", voice.getAction());
        activity.findViewById(R.id.sp_back).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // -1 is RESULT_OK, and the results list carries the spoken text as its only entry.
        shadowOf(activity).receiveResult(voice, -1, new Intent()
                .putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("trip"))));
        Pages.await(() -> panel.getVisibility() == View.VISIBLE && labels().equals(Arrays.asList("Trip Rome")));
        assertEquals("trip", box.getText().toString());

        // With the panel open, back closes only the panel and leaves the activity running.
        activity.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyAWholeLabelOpensAChatAndVoiceSearchFailsSoftly() throws Exception {
        openPanelOnTwoChats();
        box.setText("Trip");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A failing search starts nothing, so there is no condition to wait for; a fixed pause
        // followed by a looper run gives the search time to finish.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A cancelled recognition changes nothing; without a recogniser a toast says so.
        activity.findViewById(R.id.sp_voice_search).performClick();
        // 0 is RESULT_CANCELED with no data, and the box keeps "Trip".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 0, null);
        assertEquals("Trip", box.getText().toString());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves. The next voice click therefore finds no recogniser, and the test
        // checks the app's toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.sp_voice_search).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.voice_search_not_supported), ShadowToast.getTextOfLatestToast());
    }
}
