package app.chat.history

import ai.axon.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadChatItems(query: String, activity: MainActivity) {
    // An empty query lists all chats, and a missing SearchPanel.searchHelper gives an empty list. The panel is then
    // shown on the main thread.
    val items: List<SearchSuggestion> = if (query.isNotEmpty()) SearchPanel.searchHelper?.let { searchChats(it, query) } ?: ArrayList()
            else SearchPanel.searchHelper?.loadSearchItems() ?: ArrayList()
    withContext(Dispatchers.Main) {
        showSearchPanel(activity, query, items)
    }
}
