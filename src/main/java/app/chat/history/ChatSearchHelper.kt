/*
 * Loads the view model's chat history on the IO dispatcher and turns each chat, in history order,
 * into a SearchSuggestion labelled by its title and subtitle joined with one space; an empty
 * history gives an empty list.
 */
package app.chat.history

import ai.axon.ui.chat.ChatHistoryViewModel
import androidx.appcompat.app.AppCompatActivity
import app.chat.async.loadChatHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSearchHelper(
    @JvmField val activity: AppCompatActivity,
    @JvmField val viewModel: ChatHistoryViewModel
) {
    suspend fun loadSearchItems(): ArrayList<SearchSuggestion> {
        val chats = withContext(Dispatchers.IO) { loadChatHistory(viewModel) }
        val items = ArrayList<SearchSuggestion>()
        for (chat in chats) {
            val label = "${chat.title} ${chat.subtitle}"
            items.add(SearchSuggestion(label, ""))
        }
        return items
    }
}
