/*
 * A single nullable static slot, exposed to Java as a field, for the app's TextToSpeech instance.
 */
package tts

import android.speech.tts.TextToSpeech

/** The one speech engine of the app. */
object TextToSpeechHolder {
    @JvmField
    var textToSpeech: TextToSpeech? = null
}
