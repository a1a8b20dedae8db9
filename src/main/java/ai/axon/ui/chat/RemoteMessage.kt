package ai.axon.ui.chat

/**
 * A reply holding a non-null list of choices, which may be empty.
 */
data class RemoteMessage(
    val choices: List<Choice>,
)
