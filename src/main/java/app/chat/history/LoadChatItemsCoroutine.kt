package app.chat.history

import ai.axon.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m7.n_2

suspend fun loadChatItems(query: String, activity: MainActivity) {
    // An empty query lists all chats, and a missing n_2.c gives an empty list. The panel is then
    // shown on the main thread.
    val items: List<SearchSuggestion> = if (query.isNotEmpty()) n_2.c?.let { searchChats(it, query) } ?: ArrayList()
            else n_2.c?.loadSearchItems() ?: ArrayList()
    withContext(Dispatchers.Main) {
        showSearchPanel(activity, query, items)
    }
}
