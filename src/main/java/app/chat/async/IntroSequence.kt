/*
 * Runs the pending intro action at most once. If ChatActivity.pendingAction is set, the view model
 * runs it with the intro string on the IO dispatcher. Afterwards the action is cleared, whether or
 * not one was set.
 */
package app.chat.async

import ai.axon.ui.chat.ChatActivity
import chatgpt.axon.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.introSequence(activity: ChatActivity) {
    val intro = ChatActivity.pendingAction
    if (intro != null) {
        val chatViewModel = activity.viewModel
        val introText = activity.getString(R.string.intro)
        withContext(Dispatchers.IO) {
            chatViewModel.runIntro(intro, introText)
        }
    }
    ChatActivity.pendingAction = null
}
