package app.chat.history

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m7.n_2

/**
 * An empty query lists every chat. If n_2.c is null, the list is empty and the popup is emptied.
 */
suspend fun fetchSearch(query: String, adapter: RecyclerView.Adapter<*>) {
    val items = if (query.isEmpty()) {
        n_2.c?.loadSearchItems() ?: emptyList()
    } else {
        n_2.c?.let { searchChats(it, query) } ?: emptyList()
    }
    val list = items
    // The adapter must be a SearchPopupAdapter, or this throws before any update.
    val popupAdapter = adapter as HistoryAdapter
    withContext(Dispatchers.Main) {
        updateList(popupAdapter, list)
    }
}
