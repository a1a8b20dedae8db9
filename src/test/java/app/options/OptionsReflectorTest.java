/*
 * Robolectric test that the static Options survive a restart: values saved through
 * OptionsReflector.initOptions are overwritten, then restored by the application's onCreate.
 */
package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.axon.BaseApplication;
import ai.axon.components.options.Options;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsReflectorTest {
    /**
     * Options fields are static, so they are put back for the other tests.
     */
    @After
    public void resetOptions() {
        Options.tts = false;
        Options.availableChat = 0;
    }

    @Test
    public void savedOptionsAreBackAfterARestart() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Options.tts = true;
        Options.availableChat = 7;
        // runBlocking waits for the suspend initOptions to finish before the fields are
        // overwritten.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OptionsReflector.INSTANCE.initOptions(app, continuation));
        Options.tts = false;
        Options.availableChat = 0;
        app.onCreate();
        assertTrue(Options.tts);
        assertEquals(7, Options.availableChat);
    }
}
