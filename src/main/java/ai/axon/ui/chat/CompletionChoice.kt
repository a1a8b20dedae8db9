/*
 * One streamed choice; its nullable delta reuses the Message type.
 */
package ai.axon.ui.chat

import ai.axon.ui.chat.Message as Delta

data class CompletionChoice(
    val delta: Delta?,
)
