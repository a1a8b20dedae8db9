/*
 * Suspend wrappers that run each search step's coroutine body directly with Unit instead of
 * launching it. Each step therefore runs inside the caller's coroutine and on its dispatcher.
 */
package app.chat.history

import ai.axon.MainActivity
import entities.ChatSummary

// The search panel's steps; each runs the body of its coroutine class.

suspend fun showSearchPanel(activity: MainActivity, query: String, items: List<SearchSuggestion>) {
    // The null completion means the body runs once, inline, and nothing is resumed afterwards.
    SearchPanelCoroutine(activity, query, items, null).invokeSuspend(Unit)
}

suspend fun updateList(adapter: HistoryAdapter, items: List<SearchSuggestion>) {
    UpdateListCoroutine(adapter, items, null).invokeSuspend(Unit)
}

suspend fun openChat(helper: ChatSearchHelper, chat: ChatSummary) {
    OpenChatCoroutine(helper, chat, null).invokeSuspend(Unit)
}

suspend fun startup() {
    StartupCoroutine(null).invokeSuspend(Unit)
}

/** The suggestions whose label holds [query], ignoring case. */
suspend fun searchChats(helper: ChatSearchHelper, query: String): List<SearchSuggestion> =
    helper.loadSearchItems().filter { it.keyword.contains(query, ignoreCase = true) }
