/*
 * Drives MainActivity through create, start and resume under Robolectric. It then checks that the
 * manifest's application class is BaseApplication and that the bottom navigation is visible.
 */
package ai.axon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import chatgpt.axon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsOnMainActivityWithBottomNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // RuntimeEnvironment.getApplication returns the Application object Robolectric built from
        // the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
    }
}
