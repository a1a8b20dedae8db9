/*
 * Shows a subscription screen with a weekly and a yearly plan and starts the purchase for the
 * chosen one. onCreate builds the views, wires the click and touch listeners, loads the header
 * image and makes weekly the default plan. updatePlanSelection redraws the selectors from
 * yearlySelected, and startPurchase reads the same flag to pick the product details and offer.
 * While started, the activity listens on EventBus and closes when a ListenerKey event arrives.
 */
package ai.axon

import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.DebugFlags
import app.core.GestureTouchListener
import app.core.PaywallClickListener
import app.core.PaywallGestureListener
import app.core.PaywallInitCoroutine
import app.core.ViewUtils
import logging.Analytics
import billing.BillingManager
import app.config.ServerConfig
import events.ListenerKey
import app.images.ImageOptions
import app.navigation.AdConfig
import app.purchase.PurchaseRunnable
import chatgpt.axon.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.listeners.ToastHelper

class PaywallActivity : AppCompatActivity() {
    /**
     * True when the yearly plan is chosen; startPurchase and updatePlanSelection both read it, so
     * set it before calling either.
     */
    @JvmField
    var yearlySelected = false

    companion object {
        const val DEFAULT_VALUE = 0
        init {
            BillingManager(3, 0)
        }
    }

    fun startPurchase() {
        // The condition reduces to isDebug || premiumActive, so in debug builds the toast shows
        // and no purchase starts whatever the subscription state.
        if ((DebugFlags.isDebug && !BillingManager.premiumActive) || BillingManager.premiumActive) {
            ToastHelper.getInstance().showToast(this, R.string.ad_free_is_already_active)
            return
        }
        // Details and offer come from the same plan, so the pair posted below always matches
        // yearlySelected.
        var details = if (yearlySelected) BillingManager.yearlyDetails else BillingManager.weeklyDetails
        val offerId = if (yearlySelected) BillingManager.yearlyOffer else BillingManager.weeklyOffer
        // Missing details end with an error toast and an analytics event instead of a purchase
        // attempt.
        if (details == null) {
            if (DebugFlags.isDebug) {
                Log.getStackTraceString(Exception())
            }
            ToastHelper.getInstance().showToastIfAlive(R.string.error)
            Analytics.logEvent("purchase_error_empty_details")
        } else {
            // The purchase runs later on the main handler, not inside this call.
            BaseApplication.mainHandler.post(PurchaseRunnable(0, details, offerId, this))
        }
    }

    fun updatePlanSelection() {
        val weeklySelector = findViewById<View>(R.id.ap_weekly_selector)
        val yearlySelector = findViewById<View>(R.id.ap_yearly_selector)

        // One selector gets the selected border and the other the unselected one, so exactly one
        // plan looks chosen.
        weeklySelector.setBackgroundResource(
            if (yearlySelected) R.drawable.border_unselected_layout else R.drawable.border_selected_layout
        )
        yearlySelector.setBackgroundResource(
            if (yearlySelected) R.drawable.border_selected_layout else R.drawable.border_unselected_layout
        )
        val actionButton = findViewById<TextView>(R.id.action_button)
        actionButton.text = if (yearlySelected) getString(R.string.continue_c_form_button) else getString(R.string.try_for_free)
        // The free-trial label shows only with the weekly plan, which is also when the button
        // reads try for free.
        ViewUtils.setVisible(findViewById(R.id.ap_three_day_free_trial), !yearlySelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatchers.Main dispatches instead of running inline, so this block starts after
        // onCreate returns, once the layout set below exists.
        lifecycleScope.launch(Dispatchers.Main, block = PaywallInitCoroutine(this, null))
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setContentView(R.layout.activity_paywall)
        findViewById<View>(R.id.ap_close).setOnClickListener(PaywallClickListener(this, 0))
        findViewById<View>(R.id.ap_subscribe).setOnClickListener(PaywallClickListener(this, 1))
        findViewById<View>(R.id.ap_icon).setOnClickListener(PaywallClickListener(this, 2))
        findViewById<View>(R.id.ap_upgrade_to_premium).setOnClickListener(PaywallClickListener(this, 3))
        findViewById<View>(R.id.ap_weekly_selector)
            .setOnTouchListener(
                GestureTouchListener(
                    GestureDetector(this, PaywallGestureListener(this, 0)),
                    0
                )
            )
        findViewById<View>(R.id.ap_yearly_selector)
            .setOnTouchListener(
                GestureTouchListener(
                    GestureDetector(this, PaywallGestureListener(this, 1)),
                    1
                )
            )
        // Glide rejects a destroyed activity, so the image load is skipped in that state.
        if (!this.isDestroyed && !this.isFinishing) {
            // The URL is the configured base value plus the server suffix; the cast throws if the
            // base is not a String.
            Glide.with(this).load((AdConfig.imageBaseUrl.value as String) + ServerConfig.instance.urlSuffix()).apply(
                ImageOptions.DEFAULT
            ).centerCrop()
                .into(findViewById<View>(R.id.pw_image) as ImageView)
        }
        // Weekly is the default on every creation, and the redraw applies that to the views.
        yearlySelected = false
        updatePlanSelection()
    }

    /**
     * Because the subscription is sticky, a ListenerKey posted before registration is delivered at
     * register time in onStart and closes the screen at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventPurchaseTurnedOnPremium(event: ListenerKey?) {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key code 4 is the back key; returning false leaves the event unconsumed even after
        // finishing.
        if (keyCode == 4) {
            finish()
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so events reach the activity only while it is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
