package app.chat.async

import ai.axon.ui.chat.ChatViewModel
import ai.axon.ui.chat.Message
import entity.ChatEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import roles.MessageRoles

internal suspend fun CoroutineScope.loadHistory(viewModel: ChatViewModel, text: String) {
    val start = ChatEntry(type = 2, text = text)
    // An existing list is changed in place; a new one is made only when there is none yet.
    val list: MutableList<ChatEntry> = viewModel.messages.value as MutableList<ChatEntry>? ?: ArrayList()
    list.add(0, start)
    // Publish the updated list on the main thread.
    withContext(Dispatchers.Main) {
        viewModel.messages.value = list
    }
    // The list is newest-first, so reversing gives oldest-first for the request.
    var slice = list.reversed().map { msg ->
        Message(
            MessageRoles.NAMES[msg.type],
            msg.text
        )
    }
    // Long histories are cut down to the two oldest and the two newest messages.
    if (slice.size > 4) {
        // With m1..m6 oldest-first, the slice becomes m1, m2, m5, m6, so the message just sent is last.
        slice = slice.take(2) + slice.takeLast(2)
    }
    val placeholder = ChatEntry(type = 1)
    // Added after the slice is built, so the empty reply is not sent as history.
    list.add(0, placeholder)

    viewModel.remoteSource.fetchDeltaStream(slice, placeholder, list, viewModel.messages)
}
