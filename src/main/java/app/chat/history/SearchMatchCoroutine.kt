/*
 * Loads chat history on the IO dispatcher, then opens on the main thread every chat whose "title
 * subtitle" label exactly equals the query, so duplicates open more than once.
 */
package app.chat.history

import app.chat.async.loadChatHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun matchChats(helper: ChatSearchHelper, query: String) {
    val items = withContext(Dispatchers.IO) {
        loadChatHistory(helper.viewModel)
    }
    for (item in items) {
        val label = "${item.title} ${item.subtitle}"
        if (label == query) {
            withContext(Dispatchers.Main) { openChat(helper, item) }
        }
    }
}
