package speech

/** The app's speech engine holder under the name the chat screen uses. */
typealias Speaker = tts.TextToSpeechHolder
