/*
 * Picks its behaviour by the number of arguments, not by kind. The no-argument invoke always casts
 * target to a LimitReachedPromptFragment and dismisses it, and the one-argument invoke always
 * treats target as the text to speak. A caller must use only the invoke that matches the target it
 * passed, or the cast throws ClassCastException.
 */
package app.ui.prompt;

import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tts.TextToSpeechHolder;

/**
 * Two lambdas merged into one class; kind picks one. Kind 0 (target a LimitReachedPromptFragment)
 * closes the limit prompt once the rewarded ad is over or failed to load. Kind 2 (target the text)
 * is the speech engine's init callback: it speaks the text once the engine is ready.
 */
public final class Callback implements Function0, Function1 {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LimitReachedPromptFragment fragment = (LimitReachedPromptFragment) target;
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object status) {
        TextToSpeech engine = TextToSpeechHolder.textToSpeech;
        // Speaks only when initialisation reported SUCCESS and the shared engine is set;
        // QUEUE_FLUSH drops anything still queued.
        if ((Integer) status == TextToSpeech.SUCCESS && engine != null) {
            engine.speak((String) target, TextToSpeech.QUEUE_FLUSH, null, "");
        }
        return Unit.INSTANCE;
    }
}
