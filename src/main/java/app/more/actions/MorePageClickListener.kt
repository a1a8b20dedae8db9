/*
 * Handles clicks on the more page, with one listener instance per action, chosen by actionType.
 * Each click reads the fragment's current context or activity at that moment, so a detached
 * fragment passes null to several actions. Deleting history goes through a custom confirmation
 * dialog whose positive button starts syncChats on the IO dispatcher; the locale settings,
 * external link, web dialogs, paywall, ad inspector and chat search are started directly from the
 * click.
 */
package app.more.actions

import ai.axon.MainActivity
import ai.axon.ui.more.MorePageFragment
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.chat.history.ChatSearchHelper
import app.chat.history.SearchPanel
import app.core.DebugFlags
import app.navigation.AdConfig
import billing.BillingManager
import chatgpt.axon.R
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.listeners.ToastHelper

/**
 * actionType selects one of the branches in onClick; any value other than 0 to 7, negative ones
 * included, falls through to chat search.
 */
class MorePageClickListener(
    private val fragment: MorePageFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {

            0 -> { // change language
                val context = fragment.context
                // With no context this does nothing; no catch surrounds this start, unlike action
                // 3.
                context?.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
            }

            1 -> { // paywall from the menu
                // The context may be null here; the string passed differs from action 7's so the
                // two entry points can be told apart.
                BillingManager.showPaywall(fragment.context, "more_page_menu")
            }

            2 -> { // confirm deleting chat history
                val activity = fragment.activity
                // Deferred so the sync starts only from the positive button; it runs in the
                // fragment's lifecycle scope, so leaving the fragment cancels it.
                val onPositive = { fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.syncChats() } }
                // Inflated with a null parent, so the layout root's own layout params are not
                // applied; the dialog width is set separately after show().
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, null)
                val builder = AlertDialog.Builder(activity as Context)
                builder.setView(dialogView)
                // The dialog is created before the button listeners are attached so that both
                // listeners can dismiss it.
                val dialog = builder.create()
                val messageView = dialogView.findViewById<TextView>(R.id.message_textview)
                val positiveButton = dialogView.findViewById<Button>(R.id.positive_button)
                val negativeButton = dialogView.findViewById<Button>(R.id.negative_button)
                messageView.text = activity.getString(R.string.are_you_sure_to_delete_history)
                // The dialog is dismissed first, then the deletion is launched, so it is never
                // started while the dialog stays open.
                positiveButton.setOnClickListener {
                    dialog.dismiss()
                    onPositive()
                }
                negativeButton.setOnClickListener { dialog.dismiss() }
                // A transparent background lets the inflated layout draw its own shape instead of
                // the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
                // dialog spans the screen width minus a 24dp margin on each side
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    activity.resources.displayMetrics
                ).toInt()
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                val params = dialog.window?.attributes
                // Example: a 1080 px wide display at density 2.625 gives a 63 px margin, so the
                // width is 1080 - 126 = 954 px. A null window leaves params null and skips the
                // change.
                params?.width = metrics.widthPixels - margin * 2
                dialog.window?.attributes = params
            }

            3 -> { // open external link
                val context = fragment.context
                try {
                    // Any exception while building or starting the intent, such as no app handling
                    // the link, goes to BillingManager.logException and the click does nothing
                    // else; NEW_TASK lets a non-activity context start it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.externalUrl)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    BillingManager.logException(e)
                }
            }

            4 -> { // web page
                val context = fragment.context
                // The cast throws if the context is not a FragmentContextWrapper. A null context passes through.
                ToastHelper.showWebDialog(context as FragmentContextWrapper?, AdConfig.privacyUrl)
            }

            5 -> { // web page
                val context = fragment.context
                // Same as action 4 with the terms URL, so the same cast rule applies.
                ToastHelper.showWebDialog(context as FragmentContextWrapper?, AdConfig.termsUrl)
            }

            6 -> { // ad inspector when the debug flag is set, web page otherwise
                // The flag is read on every click, not when the listener is built.
                if (DebugFlags.isDebug) {
                    val context = fragment.context
                    if (context != null) {
                        var isActive = true
                        // Liveness is checked on the context itself when it is an Activity, or one
                        // level down through baseContext; a deeper-wrapped or non-activity base
                        // counts as active.
                        if (context is Activity) {
                            if (context.isDestroyed || context.isFinishing) {
                                isActive = false
                            }
                        } else if (context is ContextWrapper) {
                            val baseContext = context.baseContext
                            if (baseContext is Activity) {
                                if (baseContext.isDestroyed || baseContext.isFinishing) {
                                    isActive = false
                                }
                            }
                        }
                        if (isActive) {
                            // Only a non-null error message is logged; a successful open does
                            // nothing more.
                            MobileAds.openAdInspector(context) { error ->
                                error?.message?.let {
                                    Log.e("AdInspector", it)
                                }
                            }
                        }
                    }
                } else {
                    val context = fragment.context
                    // The extra true argument is passed only for this info page.
                    ToastHelper.showWebDialog(context as FragmentContextWrapper?, AdConfig.infoUrl, true)
                }
            }

            7 -> { // paywall from the icon
                // Unlike action 1, this passes the activity instead of the context, and it may be
                // null.
                BillingManager.showPaywall(fragment.activity, "more_page_icon")
            }

            else -> { // chat search
                val activity = fragment.activity
                // A missing, destroyed or finishing activity skips opening the panel.
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    // A new ChatSearchHelper is built on every click from the fragment's chat
                    // history view model; an activity that is not a MainActivity makes the cast
                    // throw.
                    SearchPanel.open(
                        activity as MainActivity,
                        ChatSearchHelper(
                            activity as AppCompatActivity,
                            fragment.chatHistoryViewModel.value
                        )
                    )
                }
            }
        }
    }
}
