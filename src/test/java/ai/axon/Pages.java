/*
 * Collects the steps the page tests repeat. start builds MainActivity through resume. open clicks
 * a bottom item and runs the looper so navigation finishes before page reads the nav host's
 * primary fragment. await polls a condition while letting background results reach the main
 * thread.
 */
package ai.axon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import ai.axon.ui.chat.ChatHistoryViewModel;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import data.ChatHistoryRepository;
import chatgpt.axon.R;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** Shared steps of the page tests: start the app, pick a bottom item, wait for background work. */
public final class Pages {
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The app's chat database as the activity's view models see it. */
    public static ChatHistoryRepository chats(MainActivity activity) {
        // ViewModelProvider on the activity returns the same activity-scoped instance the app's
        // pages use, so chats created here show up on them.
        return new ViewModelProvider(activity).get(ChatHistoryViewModel.class).repository;
    }

    /** The page the nav host shows. */
    public static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the bottom item and returns the page then shown. */
    public static Fragment open(MainActivity activity, int item) {
        activity.findViewById(R.id.nav_view).findViewById(item).performClick();
        shadowOf(getMainLooper()).idle();
        return page(activity);
    }

    /** Runs the main looper until done holds (coroutines on IO threads hand back to it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 rounds of 20 ms, about five seconds; the final assertion fails the
        // test if the condition never holds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Class name of the activity an intent starts. */
    public static String target(Intent intent) {
        // Works only for explicit intents; an implicit one has no component, and this throws
        // NullPointerException.
        return intent.getComponent().getClassName();
    }
}
