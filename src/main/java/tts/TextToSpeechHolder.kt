package tts

import android.speech.tts.TextToSpeech

/** The one speech engine of the app (also read as SpeechHolder.tts and speech.Speaker.textToSpeech). */
object TextToSpeechHolder {
    @JvmField
    var textToSpeech: TextToSpeech? = null

    var tts: TextToSpeech?
        get() = textToSpeech
        set(value) {
            textToSpeech = value
        }
}

typealias SpeechHolder = TextToSpeechHolder
