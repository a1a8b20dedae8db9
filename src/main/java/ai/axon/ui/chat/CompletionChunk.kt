/*
 * One streamed response chunk, holding the list of partial choices.
 */
package ai.axon.ui.chat

data class CompletionChunk(
    val choices: List<CompletionChoice>,
)
