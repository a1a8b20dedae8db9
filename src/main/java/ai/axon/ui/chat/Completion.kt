/*
 * Request body: model name, conversation messages, and whether to stream the reply.
 */
package ai.axon.ui.chat

data class Completion(
    val model: String,
    val messages: List<Message>,
    val stream: Boolean,
)
