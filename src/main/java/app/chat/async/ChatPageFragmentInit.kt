/*
 * Loads the saved chats from the view model's DAO on the caller's dispatcher, then switches to the
 * main thread to hand them to ChatHistoryUpdater.
 */
package app.chat.async

import ai.axon.ui.chat.ChatPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Run on each resume of the chat page (off the main thread): the saved chats go into its view model. */
class ChatPageFragmentInit(private val fragment: ChatPageFragment) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        val chats = viewModel.repository.dao.loadChats()
        // Calling invokeSuspend with Unit runs the updater's body inline on the main dispatcher
        // instead of launching it separately.
        withContext(Dispatchers.Main) { ChatHistoryUpdater(viewModel, chats, null).invokeSuspend(Unit) }
    }
}
