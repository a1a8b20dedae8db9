package ai.axon.ui.chat

import app.chat.async.ActivityDialogCoroutine
import app.chat.async.ChatMessageAdapter
import app.chat.async.ChatSendClickListener
import app.chat.async.SendMessageTask
import app.chat.async.introSequence
import app.chat.async.loadHistory
import app.chat.async.InputTextWatcher
import app.ads.AdManager
import ai.axon.components.options.Options
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.BillingManager
import chatgpt.axon.R
import app.core.AppGlobals
import com.google.android.material.appbar.MaterialToolbar
import app.core.DebugFlags
import app.core.HiltActivity
import app.core.ViewUtils
import entity.ChatEntry
import entities.ChatSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.options.OptionsReflector
import model.Chat
import share.ShareBuilder
import tts.TextToSpeechHolder
import ui.listeners.ToastHelper
import share.ShareUtils
import views.ChatBinding
import widgets.TypingIndicatorBinding
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Chat screen: message list, text and voice input, sound toggle
 * and sharing of the conversation.
 *
 * Free users get a daily message quota (2 in debug builds, 10 otherwise)
 * that is reset 24 hours after the last reset.
 */
class ChatActivity : HiltActivity(1) {

    /**
     * Set in onCreate; setInputEnabled and showVoicePrompt throw if they are called before then.
     */
    lateinit var binding: ChatBinding
    var adapter: ChatMessageAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Number of free messages granted per day.
     */
    val freeQuota: Long = if (DebugFlags.isDebug) 2L else 10L

    /**
     * Created lazily on first access; the companion's sendMessage reaches it through the activity
     * instance.
     */
    val viewModel: ChatViewModel by viewModels()

    /**
     * Index of the randomly chosen intro text.
     */
    val introCode: Int = Random.nextInt(6)

    /**
     * Endless pulse of the typing indicator's dots; started in onCreate, cancelled in onDestroy.
     */
    private val typingAnimation = AnimatorSet()

    /**
     * Intro text shown when the chat opens.
     * Randomly selected from 6 different intro messages.
     */
    val introText: String = AppGlobals.getApplication().getString(
        arrayOf(
            R.string.intro_1,
            R.string.intro_2,
            R.string.intro_3,
            R.string.intro_4,
            R.string.intro_5,
            R.string.intro_6
        )[introCode]
    )

    companion object {
        /**
         * Chat to handle when the activity is created.
         */
        @JvmField
        var pendingAction: ChatSummary? = null

        /**
         * When set, the intro is sent and voice search starts on creation.
         * Reset to false after the intro is sent.
         */
        @JvmField
        var introPending = false

        /**
         * Prompt whose text is put into the input field.
         * Defaults to NO_ID.
         */
        @JvmField
        var currentChat: Chat = Chat.NO_ID

        /**
         * Sends a message to the AI chat with a daily quota.
         *
         * Flow:
         * 1. If more than 24 hours passed since the last reset, reset the quota
         * 2. If the user is limited and the quota is used up, stop
         * 3. Decrement the quota by 1
         * 4. Persist the options
         * 5. Show the message and stream the reply into the list (loadHistory)
         *
         * @param chatActivity The chat activity instance for context
         * @param message The message text to send to AI
         * @return false when the quota stopped the message, true when it was sent
         */
        @JvmStatic
        suspend fun sendMessage(chatActivity: ChatActivity, message: String): Boolean {
            // Time is in epoch milliseconds. The window is 24 × 60 × 60 × 1000 = 86,400,000 ms. It
            // is measured from the last reset, not from the last message, because
            // lastChatAttemptTime is only written when the quota resets.
            val currentTime = Date().time

            // Reset quota if 24 hours have passed
            if (currentTime - Options.lastChatAttemptTime > 24L * 60 * 60 * 1000) {
                // The quota is overwritten, not added to, so unused messages are not carried into
                // the next day.
                Options.availableChat = chatActivity.freeQuota
                Options.lastChatAttemptTime = currentTime
            }

            // Debug builds are never limited; otherwise only premium users are unlimited
            val limited = if (DebugFlags.isDebug && !BillingManager.isPremium) false else !BillingManager.isPremium

            // Using <= 0 rather than == 0 also blocks when the count has gone negative (see the
            // decrement below).
            if (limited && Options.availableChat <= 0L) {
                // Quota exhausted
                withContext(Dispatchers.Main) {
                    // This touches views, so it must run on the main thread; the suspend function
                    // may be resumed elsewhere.
                    chatActivity.setInputEnabled(true)
                }
                // The limit prompt offers a rewarded ad or the paywall.
                chatActivity.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = ActivityDialogCoroutine(chatActivity, null) as suspend CoroutineScope.() -> Unit
                )
                return false
            }

            // This runs for unlimited users too, so their count can drop below zero. If they later
            // become limited, they stay blocked until the next 24-hour reset.
            Options.availableChat -= 1L

            // Persist updated quota
            OptionsReflector.initOptions(chatActivity)

            // Show the message and stream the reply on the IO dispatcher
            val viewModel = chatActivity.viewModel
            // The request is moved off the main thread; the caller's coroutine suspends
            // until the reply is complete.
            withContext(Dispatchers.IO) {
                loadHistory(viewModel, message)
            }
            return true
        }
    }

    /**
     * Initialize the chat activity.
     *
     * Initialization sequence:
     * 1. Draw behind the system bars
     * 2. Inflate and bind UI components
     * 3. Configure input field and buttons
     * 4. Initialize message adapter and RecyclerView
     * 5. Create typing indicator animation
     * 6. Observe ViewModel message updates
     * 7. Handle pending chat, intro or current prompt
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is laid out behind the status and navigation bars, which is why the status bar
        // colour is set to a translucent shade below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(R.color.grey_800_trans)

        // Returns Nothing, so each `?: missingView(...)` gives a non-null view type and a missing
        // id fails fast with its resource name.
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Inflate layout and bind views
        val rootView = layoutInflater.inflate(R.layout.activity_chat, null, false)
        rootView.findViewById<LinearLayout>(R.id.chat_list_holder)
            ?: missingView(rootView, R.id.chat_list_holder)
        val typingIndicatorContainer = rootView.findViewById<LinearLayout>(R.id.container_group_channel_list_typing_indicator)
            ?: missingView(rootView, R.id.container_group_channel_list_typing_indicator)
        val typingDot1 = typingIndicatorContainer.findViewById<ImageView>(R.id.typing_indicator_dot_1)
            ?: missingView(typingIndicatorContainer, R.id.typing_indicator_dot_1)
        val typingDot2 = typingIndicatorContainer.findViewById<ImageView>(R.id.typing_indicator_dot_2)
            ?: missingView(typingIndicatorContainer, R.id.typing_indicator_dot_2)
        val typingDot3 = typingIndicatorContainer.findViewById<ImageView>(R.id.typing_indicator_dot_3)
            ?: missingView(typingIndicatorContainer, R.id.typing_indicator_dot_3)
        val typingIndicator = TypingIndicatorBinding(typingIndicatorContainer, typingDot1, typingDot2, typingDot3)
        rootView.findViewById<LinearLayout>(R.id.input_layout)
            ?: missingView(rootView, R.id.input_layout)
        val currentEventLayout = rootView.findViewById<LinearLayout>(R.id.layout_chat_current_event)
            ?: missingView(rootView, R.id.layout_chat_current_event)
        val input = rootView.findViewById<EditText>(R.id.message)
            ?: missingView(rootView, R.id.message)
        val chatRecyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_chat)
            ?: missingView(rootView, R.id.recycler_chat)
        val sendButton = rootView.findViewById<FrameLayout>(R.id.send_ac)
            ?: missingView(rootView, R.id.send_ac)
        val groupChannelName = rootView.findViewById<TextView>(R.id.text_chat_current_event)
            ?: missingView(rootView, R.id.text_chat_current_event)
        val toolbar = rootView.findViewById<MaterialToolbar>(R.id.toolbar)
            ?: missingView(rootView, R.id.toolbar)
        val voicePromptButton = rootView.findViewById<FrameLayout>(R.id.voice_prompt_ac)
            ?: missingView(rootView, R.id.voice_prompt_ac)

        // Create and set binding
        binding = ChatBinding(
            rootView as ConstraintLayout,
            typingIndicator,
            currentEventLayout,
            input,
            chatRecyclerView,
            sendButton,
            groupChannelName,
            toolbar,
            voicePromptButton
        )

        setContentView(rootView)
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Focus input field for immediate keyboard
        binding.input.requestFocus()

        // Switch between voice prompt and send button as text is entered (programmatic setText
        // too); past 500 characters a free user gets the advanced-feature prompt
        binding.input.addTextChangedListener(InputTextWatcher(this, 0))

        // Configure send button handler
        binding.sendButton.setOnClickListener(ChatSendClickListener(this, 0))

        // Configure voice prompt button handler
        binding.voicePromptButton.setOnClickListener(ChatSendClickListener(this, 1))

        // Initialize with voice prompt visible
        showVoicePrompt(true)

        // Set up chat message adapter and layout manager
        adapter = ChatMessageAdapter(this)
        layoutManager = LinearLayoutManager(this).apply {
            // Item 0 is drawn at the bottom and the list grows upward.
            reverseLayout = true  // First item at the bottom
        }
        binding.recycler.setLayoutManager(layoutManager)
        binding.recycler.setAdapter(adapter)

        // Create typing indicator animation
        // Three dots with staggered opacity and scale animations
        val dots = arrayListOf(
            binding.typingIndicator.dot1,
            binding.typingIndicator.dot2,
            binding.typingIndicator.dot3
        )
        val animatorSet = typingAnimation

        for (i in dots.indices) {
            // Stagger across the dots: with three dots this is 0, 300 and 600 ms. It needs at
            // least two dots, since size - 1 is the divisor.
            val delay = i * 600L / (dots.size - 1)
            val dot = dots[i]

            // Alpha animation: fade in and out
            val alphaAnim = ObjectAnimator.ofFloat(dot, "alpha", 1.0f, 0.5f)

            // Scale animation: slight pulse
            val scaleAnim = ObjectAnimator.ofFloat(dot, "scaleX", 1.0f, 0.7f)
            val scaleYAnim = ObjectAnimator.ofFloat(dot, "scaleY", 1.0f, 0.7f)

            // Configure alpha animation
            alphaAnim.duration = 600L
            alphaAnim.interpolator = AccelerateDecelerateInterpolator()
            alphaAnim.repeatMode = ValueAnimator.REVERSE
            // REVERSE with INFINITE makes each dot go 1.0 → 0.5 → 1.0 forever, each leg 600 ms, so
            // one pulse lasts 1200 ms.
            alphaAnim.repeatCount = ValueAnimator.INFINITE

            // Configure scale animations
            scaleAnim.duration = 600L
            scaleAnim.interpolator = AccelerateDecelerateInterpolator()
            scaleAnim.repeatMode = ValueAnimator.REVERSE
            scaleAnim.repeatCount = ValueAnimator.INFINITE

            scaleYAnim.duration = 600L
            scaleYAnim.interpolator = AccelerateDecelerateInterpolator()
            scaleYAnim.repeatMode = ValueAnimator.REVERSE
            scaleYAnim.repeatCount = ValueAnimator.INFINITE

            // Play animations with staggered delay
            animatorSet.play(alphaAnim).after(delay)
            animatorSet.play(scaleAnim).with(alphaAnim)
            animatorSet.play(scaleYAnim).with(alphaAnim)
        }
        // This delay applies once, before the whole set starts; the per-dot stagger is added on
        // top.
        animatorSet.startDelay = 500L  // Wait 500ms before starting
        animatorSet.start()

        // Observe message updates from ViewModel
        viewModel.messages.observe(this) { posts ->
            adapter?.setMessages(posts)
        }

        // Handle initialization actions
        if (pendingAction != null) {
            lifecycleScope.launch {
                // pendingAction is read again when the coroutine runs, and the load is skipped if
                // it has become null by then.
                introSequence(this@ChatActivity)
            }
        } else if (introPending) {
            // Send intro message and start voice search
            viewModel.sendMessage(getString(R.string.intro))
            // These flags live in the companion and outlive this instance. Clearing this one stops
            // the next onCreate from sending the intro again.
            introPending = false
            startVoiceSearch()
        } else {
            val introText = introText

            // Both branches send the same intro; only a non-empty prompt is also copied into the
            // input field.
            if (currentChat.text.length > 0) {
                // Put the current prompt into the input field
                viewModel.sendMessage(introText)
                // Setting the text fires the TextWatcher, so the send button replaces the voice
                // button.
                binding.input.setText(currentChat.text)
            } else {
                viewModel.sendMessage(introText)
            }
        }
    }

    /**
     * Toggles the visibility of the voice prompt button and send button.
     *
     * @param show true to show voice prompt button, false to show send button
     */
    fun showVoicePrompt(show: Boolean) {
        ViewUtils.setVisible(binding.voicePromptButton, show)
        ViewUtils.setVisible(binding.sendButton, !show)
    }

    /**
     * Launches voice recognition to capture user speech.
     *
     * Process:
     * 1. Shutdown TextToSpeech
     * 2. Create speech recognition intent with free-form model
     * 3. Launch speech recognizer activity
     * 4. Handle results in onActivityResult()
     *
     * If speech recognition is not available, the exception is logged
     * and a toast is shown.
     */
    fun startVoiceSearch() {
        // Shutdown TTS before speech recognition
        TextToSpeechHolder.textToSpeech?.let {
            // Speech output is stopped before the recognizer opens. The reference is cleared so
            // the shut-down instance is not reused.
            it.shutdown()
            TextToSpeechHolder.textToSpeech = null
        }

        // Create speech recognition intent
        val speechIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
        speechIntent.putExtra(
            "android.speech.extra.LANGUAGE_MODEL",
            "free_form"
        )
        speechIntent.putExtra(
            "android.speech.extra.LANGUAGE",
            Locale.getDefault().toLanguageTag()  // Use device's default language
        )
        speechIntent.putExtra(
            "android.speech.extra.PROMPT",
            getString(R.string.search_hint_voice)
        )

        // Request code 25000 must match the check in onActivityResult.
        try {
            // Launch speech recognition activity
            startActivityForResult(speechIntent, 25000)
        } catch (e: ActivityNotFoundException) {
            // Speech recognition not available on this device
            BillingManager.logError(e, 6)
            // The failure is logged and the user is told that voice search is unavailable; no
            // recognizer is launched.
            ToastHelper.showToastIfAlive(ToastHelper.instance, R.string.voice_search_not_supported)
        }
    }

    /**
     * Handles the result from speech recognition activity.
     *
     * On success the first result is wrapped in a ChatEntry and sent as a typed message is.
     *
     * @param requestCode Request code (25000 for voice search)
     * @param resultCode Result code from activity (RESULT_OK = -1)
     * @param data Intent containing speech recognition results
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed recognition is ignored without any message.
        if (requestCode == 25000 && resultCode == RESULT_OK) {
            // Extract transcribed text from speech recognition results
            val matchList = data?.getStringArrayListExtra(
                "android.speech.extra.RESULTS"
            )
            // Only the first match is used; recognizer results are ordered best first. A missing
            // extra or list gives an empty string.
            val text = matchList?.get(0) ?: ""

            // Create chat post with transcribed text
            val chatPost = ChatEntry(0L, 2, 0, text, 111)

            lifecycleScope.launch(Dispatchers.Main, block = SendMessageTask(this@ChatActivity, chatPost, null))
        }
    }

    /**
     * Creates the options menu in the toolbar.
     *
     * The sound toggle icon reflects the current TTS setting.
     *
     * @param menu The menu to populate
     * @return true
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)

        // Update volume toggle icon based on current setting
        menu.findItem(R.id.action_toggle_sound)
            .setIcon(if (Options.tts) R.drawable.ic_volume_up_24 else R.drawable.ic_volume_off_24)
        return true
    }

    /**
     * Stops the typing animation and shuts down TextToSpeech when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        typingAnimation.cancel()
        TextToSpeechHolder.textToSpeech?.let {
            it.shutdown()
            TextToSpeechHolder.textToSpeech = null
        }
    }

    /**
     * Handles menu item selections.
     *
     * Actions:
     * 1. Home (back): Finish activity
     * 2. Toggle sound: shut down TTS, toggle the setting, update the menu
     * 3. Share: format all messages as HTML and share them
     *
     * Share format:
     * share intro + "<br/>", then for each message
     * "<br/>" + alternating question/answer label + "<br/>" + message + "<br/>"
     *
     * @param item The selected menu item
     * @return true if item was handled, otherwise the parent's result
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_toggle_sound -> {
                // Shutdown TTS before toggling
                TextToSpeechHolder.textToSpeech?.let {
                    it.shutdown()
                    TextToSpeechHolder.textToSpeech = null
                }

                // Toggle TTS preference
                Options.tts = !Options.tts

                // Update menu icon
                invalidateOptionsMenu()

                lifecycleScope.launch {
                    // The new setting is persisted in a coroutine; the toggle itself takes effect
                    // immediately in memory.
                    OptionsReflector.initOptions(this@ChatActivity)
                }
                true
            }
            R.id.action_share -> {
                // Format conversation as HTML
                val formattedMessage = adapter?.let { adapter ->
                    var message = getString(R.string.share_intro) + "<br/>"

                    val builder = ShareBuilder(
                        arrayOf(
                            getString(R.string.my_question),
                            getString(R.string.axon_chat_gpt_answer)
                        )
                    )

                    // Add all messages with alternating labels
                    for (post in adapter.items.reversed()) {
                        // Each message adds one extra break before its label, giving a blank line
                        // between entries.
                        val prefix = message + "<br/>"
                        // `1 - index` alternates between 0 and 1, provided it starts at one of
                        // them. Which label the first post gets depends on ShareBuilder's starting
                        // index.
                        builder.index = 1 - builder.index
                        message = prefix + builder.labels[builder.index] + "<br/>" + post.text + "<br/>"
                    }
                    message
                } ?: ""

                ShareUtils.shareText(this, formattedMessage)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows an ad when the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        // This also runs when returning from the speech recognizer, so an ad can be shown after
        // each voice input.
        AdManager.showAd(this)
    }

    /**
     * Updates the enabled state of the voice prompt and send buttons.
     *
     * @param enabled true to enable both buttons, false to disable
     */
    fun setInputEnabled(enabled: Boolean) {
        binding.voicePromptButton.isEnabled = enabled
        binding.sendButton.isEnabled = enabled
    }
}
