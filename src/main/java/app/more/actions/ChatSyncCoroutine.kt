/*
 * Clears old chats through the chat view model's DAO on the calling dispatcher, then reports
 * completion to the fragment on the main thread.
 */
package app.more.actions

import ai.axon.ui.more.MorePageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MorePageFragment.syncChats() {
    chatViewModel.value.repository.dao.clearOldChats()
    withContext(Dispatchers.Main) {
        onChatsSynced(this@syncChats)
    }
}
