/*
 * Reads the saved chats once and publishes them. publish sets or posts the value according to the
 * calling thread, so this can run off the main thread.
 */
package app.chat.async

import ai.axon.ui.chat.ChatHistoryViewModel
import entities.ChatSummary

/** Reads the saved chats, newest first, into the view model's chats and returns them. */
fun loadChatHistory(viewModel: ChatHistoryViewModel): List<ChatSummary> {
    val chats = viewModel.repository.dao.loadChats()
    viewModel.chats.publish(chats)
    return chats
}
