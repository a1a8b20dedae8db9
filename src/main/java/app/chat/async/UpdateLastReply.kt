/*
 * Creates a chat through the repository from these arguments and stores the returned id as the
 * view model's current chatId.
 */
package app.chat.async

import ai.axon.ui.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateLastReply(
    viewModel: ChatViewModel,
    prompt: String,
    reply: String,
    flags: Int,
    senderId: String,
    mode: String
) {
    val messageDao = viewModel.repository
    val id = messageDao.createChat(prompt, reply, flags, senderId, mode)
    viewModel.chatId = id
}
