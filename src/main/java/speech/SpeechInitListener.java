/*
 * Adapts a Kotlin one-argument function to TextToSpeech.OnInitListener. This lets a lambda such as
 * SpeechCallbacks.onInit be passed where the engine expects a listener.
 */
package speech;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.functions.Function1;

/** Hands the engine's init status on to callback. */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final Function1<? super Integer, ?> callback;

    public SpeechInitListener(Function1<? super Integer, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        callback.invoke(status);
    }
}
