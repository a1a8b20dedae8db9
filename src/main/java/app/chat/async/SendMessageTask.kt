/*
 * Wraps one chat message as a suspend block whose body runs the typingIndicator extension on the
 * launching scope.
 */
package app.chat.async

import ai.axon.ui.chat.ChatActivity
import entity.ChatEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that ChatSendClickListener launches for a typed message: its whole exchange, as
 * typingIndicator runs it. The continuation argument of the compiled form is not used.
 */
class SendMessageTask(
    private val activity: ChatActivity,
    private val message: ChatEntry,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Exceptions from typingIndicator pass straight to the coroutine that launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.typingIndicator(activity, message)
}
