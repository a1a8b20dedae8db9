/*
 * Shows the chat page. onCreateView builds a FragmentChatPageBinding by hand, wires four clickable
 * views to ChatPageClickListener and fills a horizontal history list from
 * ChatHistoryViewModel.chats. updatePremiumViews draws the premium state once at view creation and
 * again on EventBus purchase events, which only arrive between onStart and onStop. Each onResume
 * starts ChatPageFragmentInit off the main thread. binding exists only from onCreateView to
 * onDestroyView, so every access goes through a null-safe call.
 */
package ai.axon.ui.chat

import ai.axon.BaseApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import billing.BillingManager
import chatgpt.axon.R
import com.google.android.material.card.MaterialCardView
import app.core.DebugFlags
import app.core.ViewUtils
import databinding.FragmentChatPageBinding
import events.ListenerKey
import events.PurchasesLoadedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chat.async.ChatCallback
import app.chat.async.ChatHistoryAdapter
import app.chat.async.ChatPageClickListener
import app.chat.async.ChatPageFragmentInit
import app.chat.async.HiltFragmentBase
import app.chat.async.ObserverWrapper

class ChatPageFragment : HiltFragmentBase(0) {
    companion object { const val DEFAULT_INDEX = 0 }

    var binding: FragmentChatPageBinding? = null
    var historyAdapter: ChatHistoryAdapter? = null

    /**
     * viewModels creates the view model lazily, scoped to this fragment, the first time viewModel
     * is read.
     */
    @JvmField val historyViewModel = viewModels<ChatHistoryViewModel>()
    val viewModel get() = historyViewModel.value

    /**
     * The shared condition reduces to DebugFlags.enabled || BillingManager.isPremium, so the image
     * and the text always get opposite flags. For example, with debug off and no premium, the
     * image gets true and the text gets false. The null-safe calls make this do nothing once the
     * view is gone.
     */
    fun updatePremiumViews()
    {
        binding?.premiumImageFc?.let {
            ViewUtils.toggleImage(it, !((DebugFlags.enabled && !BillingManager.isPremium) || BillingManager.isPremium))
        }

        binding?.premiumVersionFc?.let {
            ViewUtils.toggleText(it, (DebugFlags.enabled && !BillingManager.isPremium) || BillingManager.isPremium)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_chat_page, container, false)

        // Fails the same way a generated view binding does when a required child view is absent
        fun missingId(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))

        // Every child is looked up so that a layout missing any of them fails here. Views not kept
        // in the binding are only checked for presence.
        binding = v.run {
            val chatBaseFc = ViewBindings.findChildViewById<MaterialCardView>(this, R.id.chat_base_fc) ?: missingId(R.id.chat_base_fc)

            val chatHistoryTitle = ViewBindings.findChildViewById<TextView>(this, R.id.chat_history_title) ?: missingId(R.id.chat_history_title)

            ViewBindings.findChildViewById<TextView>(this, R.id.chat_intro) ?: missingId(R.id.chat_intro)

            ViewBindings.findChildViewById<Guideline>(this, R.id.guideline) ?: missingId(R.id.guideline)

            ViewBindings.findChildViewById<Guideline>(this, R.id.guideline_header_buttons) ?: missingId(R.id.guideline_header_buttons)

            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.icon) ?: missingId(R.id.icon)

            val premiumImageFc = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.premium_image_fc) ?: missingId(R.id.premium_image_fc)

            val premiumVersionFc = ViewBindings.findChildViewById<TextView>(this, R.id.premium_version_fc) ?: missingId(R.id.premium_version_fc)

            val recyclerHistory = ViewBindings.findChildViewById<RecyclerView>(this, R.id.recycler_history) ?: missingId(R.id.recycler_history)

            val searchImageFc = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.search_image_fc) ?: missingId(R.id.search_image_fc)

            ViewBindings.findChildViewById<TextView>(this, R.id.text_chat) ?: missingId(R.id.text_chat)

            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.title_image) ?: missingId(R.id.title_image)

            val voicePromptFc = ViewBindings.findChildViewById<FrameLayout>(this, R.id.voice_prompt_fc) ?: missingId(R.id.voice_prompt_fc)

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            FragmentChatPageBinding(
                this as ConstraintLayout,
                chatBaseFc,
                chatHistoryTitle,
                premiumImageFc,
                premiumVersionFc,
                recyclerHistory,
                searchImageFc,
                voicePromptFc,
            )
        }

        updatePremiumViews()

        // Each view gets its own ChatPageClickListener, which differs only in the integer passed
        // with the fragment.
        binding?.run {
            premiumImageFc.setOnClickListener(ChatPageClickListener(this@ChatPageFragment, 0))
            searchImageFc.setOnClickListener(ChatPageClickListener(this@ChatPageFragment, 1))
            chatBaseFc.setOnClickListener(ChatPageClickListener(this@ChatPageFragment, 2))
            voicePromptFc.setOnClickListener(ChatPageClickListener(this@ChatPageFragment, 3))
        }

        historyAdapter = ChatHistoryAdapter(this@ChatPageFragment)

        binding?.run {
            val layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
            recyclerHistory.layoutManager = layoutManager
            recyclerHistory.adapter = historyAdapter
        }

        // Observing with viewLifecycleOwner stops chat updates once the view is destroyed.
        viewModel.chats.observe(viewLifecycleOwner, ObserverWrapper(1, ChatCallback(this, 1)))

        return v as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view tree; later updatePremiumViews
        // calls then do nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        EventBus.getDefault().run {
            // Registering delivers any pending sticky events at once. onStop must unregister,
            // because EventBus rejects a second register of the same subscriber.
            register(this@ChatPageFragment)
        }
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().run {
            unregister(this@ChatPageFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on Dispatchers.Default and is cancelled with the view lifecycle; each resume starts
        // a new run.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            ChatPageFragmentInit(this@ChatPageFragment).run()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) fun onEventPurchasesLoaded(
        e: PurchasesLoadedEvent
    )
    {
        EventBus.getDefault().run {
            // Removing the sticky event keeps it from being delivered again on the next onStart,
            // here or to other sticky subscribers.
            removeStickyEvent(PurchasesLoadedEvent::class.java)
        }

        // run here is Kotlin's scope function, so updatePremiumViews executes immediately on the
        // main thread that ThreadMode.MAIN already provides.
        BaseApplication.mainHandler.run { updatePremiumViews() }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) fun onEventPurchaseTurnedOnPremium
    (
        e: ListenerKey
    )
    {
        // The sticky ListenerKey event is never removed here, so it is delivered again on each
        // later onStart.
        updatePremiumViews()
    }
}
