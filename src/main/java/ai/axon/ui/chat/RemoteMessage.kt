/*
 * A non-chunked response, holding the same choice type as the streamed chunks.
 */
package ai.axon.ui.chat

import ai.axon.ui.chat.CompletionChoice as Choice

data class RemoteMessage(
    val choices: List<Choice>,
)
