/*
 * Saves a prompt and its reply into the current chat as entries of type 2 and type 1. chatId is
 * read again before each insert, and any insert is skipped while the id is -1.
 */
package app.chat.async

import ai.axon.ui.chat.ChatViewModel
import entity.ChatEntry
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sendPendingTyping(
    viewModel: ChatViewModel,
    prompt: String,
    reply: String
) {
    val db = viewModel.repository
    val nextId = viewModel.chatId

    if (nextId != -1L) {
        db.dao.insert(ChatEntry(chatId = nextId, type = 2, text = prompt))
    }

    val replyDb = viewModel.repository
    val replyId = viewModel.chatId
    if (replyId != -1L) {
        replyDb.dao.insert(ChatEntry(chatId = replyId, type = 1, text = reply))
    }
}
