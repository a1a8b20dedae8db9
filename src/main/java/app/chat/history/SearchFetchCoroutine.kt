package app.chat.history

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An empty query lists every chat. If SearchPanel.searchHelper is null, the list is empty and the popup is emptied.
 */
suspend fun fetchSearch(query: String, adapter: RecyclerView.Adapter<*>) {
    val items = if (query.isEmpty()) {
        SearchPanel.searchHelper?.loadSearchItems() ?: emptyList()
    } else {
        SearchPanel.searchHelper?.let { searchChats(it, query) } ?: emptyList()
    }
    val list = items
    // The adapter must be a SearchPopupAdapter, or this throws before any update.
    val popupAdapter = adapter as HistoryAdapter
    withContext(Dispatchers.Main) {
        updateList(popupAdapter, list)
    }
}
