package ai.axon.ui.chat

/**
 * A choice whose delta may be null, so readers must check it.
 */
data class CompletionChoice(
    val delta: Delta?,
)
