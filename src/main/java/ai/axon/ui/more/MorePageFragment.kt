/*
 * Builds a settings-style page: onCreateView inflates the layout, gathers its views into a
 * MorePageBinding, sets premium-dependent visibility and gives each tappable view a
 * MorePageClickListener carrying this fragment and an index. The binding exists only between
 * onCreateView and onDestroyView. While started, the fragment is registered on the default
 * EventBus, so ListenerKey events re-run updatePremiumViews.
 */
package ai.axon.ui.more

import app.more.actions.MorePageClickListener
import ai.axon.ui.chat.ChatHistoryViewModel
import ai.axon.ui.chat.ChatViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import app.chat.async.HiltFragmentBase
import billing.BillingManager
import chatgpt.axon.R
import app.core.DebugFlags
import app.core.ViewUtils
import databinding.MorePageBinding
import events.ListenerKey
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MorePageFragment : HiltFragmentBase(1) {
    /**
     * Non-null only between onCreateView and onDestroyView; every reader uses safe calls or runs
     * right after assignment, so no view is touched after it is destroyed.
     */
    private var binding: MorePageBinding? = null
    /**
     * Both delegates are scoped to the host activity, so fragments of that activity share one
     * instance of each; the fields hold the Lazy, and nothing is created until value is read.
     */
    val chatViewModel = viewModels<ChatViewModel>(ownerProducer = {requireActivity()})
    val chatHistoryViewModel = viewModels<ChatHistoryViewModel>(ownerProducer = {requireActivity()})

    companion object {
        const val INITIAL_STATE = 0
    }

    fun updatePremiumViews() {
        // Reduces to isDebug || isPremium: with debug off and no premium the flag is false, so
        // premiumVersion is hidden, premiumImage shown and textManageSubscriptions gets
        // setGone(true); premium flips all three.
        val isVisible = (DebugFlags.isDebug && !BillingManager.isPremium) || BillingManager.isPremium
        // Safe calls make this a no-op when no view exists, such as an event arriving after
        // onDestroyView.
        binding?.premiumVersion?.let { ViewUtils.setVisible(it, isVisible) }
        binding?.premiumImage?.let { ViewUtils.setVisible(it, !isVisible) }
        binding?.textManageSubscriptions?.let { ViewUtils.setGone(it, !isVisible) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_more_page, container, false)

        // Looks up a view of the layout, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val guideline: Guideline = requireChild(R.id.guideline)
        val guidelineHeaderButtons: Guideline = requireChild(R.id.guideline_header_buttons)
        val icon: AppCompatImageView = requireChild(R.id.icon)
        val premiumImage: AppCompatImageView = requireChild(R.id.premium_image_fm)
        val premiumVersion: TextView = requireChild(R.id.premium_version)
        val searchImage: AppCompatImageView = requireChild(R.id.search_image_fm)
        val textClearChatHistory: TextView = requireChild(R.id.text_clear_chat_history)
        val textJoinOurTelegram: TextView = requireChild(R.id.text_join_our_telegram)
        val textManageSubscriptions: TextView = requireChild(R.id.text_manage_subscriptions)
        val textPrivacyPolicy: TextView = requireChild(R.id.text_privacy_policy)
        val textSelectLanguage: TextView = requireChild(R.id.text_select_language)
        val textTermsOfUse: TextView = requireChild(R.id.text_terms_of_use)
        val textTurnOffAds: TextView = requireChild(R.id.text_turn_off_ads)
        val titleImage: AppCompatImageView = requireChild(R.id.title_image)

        // The cast throws ClassCastException unless the layout root is a ConstraintLayout;
        // argument order must match the MorePageBinding constructor.
        binding = MorePageBinding(
            root as ConstraintLayout,
            premiumImage,
            premiumVersion,
            searchImage,
            textClearChatHistory,
            textJoinOurTelegram,
            textManageSubscriptions,
            textPrivacyPolicy,
            textSelectLanguage,
            textTermsOfUse,
            textTurnOffAds,
        )

        // Runs once binding is set, so the current premium state shows before any event arrives.
        updatePremiumViews()

        with(binding!!) {
            with(this) {
                // Each view gets its own listener with a distinct index from 0 to 8; the index is
                // the only value that differs between these listeners.
                textSelectLanguage.setOnClickListener(
                    MorePageClickListener(
                        this@MorePageFragment,
                        0,
                    )
                )
                textTurnOffAds.setOnClickListener(MorePageClickListener(this@MorePageFragment, 1))
                textClearChatHistory.setOnClickListener(
                    MorePageClickListener(
                        this@MorePageFragment,
                        2,
                    )
                )
                textJoinOurTelegram.setOnClickListener(
                    MorePageClickListener(
                        this@MorePageFragment,
                        3,
                    )
                )
                textPrivacyPolicy.setOnClickListener(MorePageClickListener(this@MorePageFragment, 4))
                textTermsOfUse.setOnClickListener(MorePageClickListener(this@MorePageFragment, 5))
                textManageSubscriptions.setOnClickListener(
                    MorePageClickListener(
                        this@MorePageFragment,
                        6,
                    )
                )
                premiumImage.setOnClickListener(MorePageClickListener(this@MorePageFragment, 7))
                searchImage.setOnClickListener(MorePageClickListener(this@MorePageFragment, 8))
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed hierarchy is not kept alive while the fragment
        // instance persists, for example on the back stack.
        binding = null
    }

    /**
     * Sticky subscription: on register in onStart EventBus delivers the last posted sticky
     * ListenerKey at once, so a premium change made while stopped is applied on return; MAIN keeps
     * view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventPurchaseTurnedOnPremium(message: ListenerKey) {
        updatePremiumViews()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; EventBus throws if the same subscriber registers
        // twice, so the two calls must stay symmetric.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
