package app.chat.async

import ai.axon.components.options.Options
import ai.axon.ui.chat.ChatActivity
import android.speech.tts.TextToSpeech
import android.view.View
import chatgpt.axon.R
import entity.ChatEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import speech.SpeechCallbacks
import speech.SpeechInitListener
import tts.TextToSpeechHolder

internal suspend fun CoroutineScope.typingIndicator(activity: ChatActivity, message: ChatEntry) {
    // Input stays off until the exchange is stored below.
    activity.setInputEnabled(false)
    // Any running engine is shut down before a new one is made.
    TextToSpeechHolder.textToSpeech?.let { current ->
        current.shutdown()
        TextToSpeechHolder.textToSpeech = null
    }
    if (Options.tts) {
        val speechListener = SpeechCallbacks.onInit
        TextToSpeechHolder.textToSpeech?.run {
            shutdown()
            TextToSpeechHolder.textToSpeech = null
        }
        TextToSpeechHolder.textToSpeech = TextToSpeech(activity, SpeechInitListener(speechListener))
    }
    activity.binding.typingIndicator.visibility = View.VISIBLE

    val assistantName =
        "${activity.getString(R.string.app_name_short)} ${activity.getString(R.string.typing_c_user_is_typing)}"
    activity.binding.typingText.text = assistantName

    // The oldest post (the intro, last in the newest-first list) is set to the intro string before sending.
    activity.adapter?.posts?.lastOrNull()?.text = activity.getString(R.string.intro)
    if (!ChatActivity.sendMessage(activity, message.text)) {
        // Stopped by the quota: nothing is stored or spoken.
        activity.binding.typingIndicator.visibility = View.GONE
        activity.setInputEnabled(true)
        return
    }
    val list = activity.adapter?.posts
    // The reply is read from the first post after sending; empty when there are no posts.
    val fullReply = list?.firstOrNull()?.text.orEmpty()
    val count = list?.size ?: 0

    val viewModel = activity.viewModel
    val prompt = message.text
    // Fewer than four posts: store the exchange through the repository and keep the returned chat id;
    // otherwise add both messages to the current chat.
    val needsFullHistory = count < 4
    if (needsFullHistory) {
        val chatMode = activity.introCode
        withContext(Dispatchers.IO) {
            updateLastReply(
                viewModel,
                prompt.take(80),
                fullReply.take(80),
                chatMode,
                prompt,
                fullReply
            )
        }
    } else {
        withContext(Dispatchers.IO) {
            sendPendingTyping(viewModel, prompt, fullReply)
        }
    }
    // The indicator hides and input returns only after the database write finishes.
    activity.binding.typingIndicator.visibility = View.GONE
    activity.setInputEnabled(true)

    if (!fullReply.isBlank()) {
        // Queue mode 0 flushes anything still being spoken.
        TextToSpeechHolder.textToSpeech?.speak(fullReply, TextToSpeech.QUEUE_FLUSH, null, "")
    }
}
