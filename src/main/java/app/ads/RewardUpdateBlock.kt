/*
 * Suspend block that reloads the options for the chat activity through
 * OptionsReflector.initOptions when it runs. Its completion argument is not kept.
 */
package app.ads

import ai.axon.ui.chat.ChatActivity
import app.options.OptionsReflector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the options after a rewarded ad raised the chat quota. */
class RewardUpdateBlock(val activity: ChatActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OptionsReflector.initOptions(activity)
    }
}
