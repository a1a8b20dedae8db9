package speech

/** Callbacks of the speech engine. */
object SpeechCallbacks {
    /** Init callback of the engine made before a reply: the reply is spoken by its caller once it arrives. */
    @JvmField
    val onInit: (Int) -> Unit = {}
}
