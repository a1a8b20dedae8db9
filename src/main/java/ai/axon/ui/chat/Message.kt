/*
 * One chat message made of a role string and its text content.
 */
package ai.axon.ui.chat

data class Message(
    val role: String,
    val content: String,
)
