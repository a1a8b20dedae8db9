/*
 * Replaces two view models' lists with fresh empty lists instead of clearing the old ones.
 * Observers receive new empty values, and anything still holding an old list keeps its contents.
 */
package app.more.actions

import ai.axon.ui.more.MorePageFragment

/** After the chat history is deleted: the shared view models' chat and message lists are emptied. */
fun onChatsSynced(fragment: MorePageFragment) {
    // Reading value on the lazy view model creates it if it is not yet made.
    fragment.chatHistoryViewModel.value.chats.value = ArrayList<Any>()
    fragment.chatViewModel.value.messages.value = ArrayList()
}
