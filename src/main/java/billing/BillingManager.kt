/*
 * Keeps the billing state in the companion object, so every screen shares one connector, one
 * premium flag and the paywall's offers; instances only serve as the connection's setup listener.
 * A successful setup starts a purchase restore into purchasesListener. The premium flag is
 * announced on the default EventBus as sticky events, so a screen that subscribes later still
 * receives the last ones. The paywall opens through an Intent, and the three log helpers all end
 * in one stack-trace print.
 */
package billing

import ai.axon.PaywallActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.ads.MultiModeHandler
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import events.ListenerKey
import events.PurchasesLoadedEvent
import org.greenrobot.eventbus.EventBus

/**
 * The app's billing state: the connector, the one premium flag, the paywall's product details,
 * and the setup listener of the connection (an instance; kind and extra are the merged class's
 * role values and change nothing here).
 */
class BillingManager @JvmOverloads constructor(val kind: Int = 0, val extra: Int = 0) {

    /** Setup answer of the connection: once connected, the owned purchases are restored. */
    fun onSetupFinished(status: BillingStatus) {
        // Compares codes, not objects, so any status with code 0 counts as connected; while the
        // connector is null the restore is skipped.
        if (status.responseCode == BillingStatuses.CONNECTED.responseCode) {
            connector?.queryPurchases(purchasesListener)
        } else {
            // A failed setup is only logged; nothing here retries the connection.
            Log.i(TAG, "Billing setup finished: ${status.responseCode} ${status.debugMessage}")
        }
    }

    companion object {
        private const val TAG = "BillingManager"

        /** Receives restored and updated purchases. */
        @JvmField
        val purchasesListener = MultiModeHandler(0)

        /**
         * Null until assigned; every caller shown checks for null before using it.
         */
        @JvmField
        var connector: BillingConnector? = null

        /** The premium flag: set from the purchases; isPremium and premiumActive read it. */
        @JvmField
        var subscribed = false

        val isPremium: Boolean get() = subscribed

        val premiumActive: Boolean get() = subscribed

        /** The paywall's plans, as the store describes them; null until the store answers. */
        @JvmField
        var weeklyDetails: ProductDetails? = null

        @JvmField
        var yearlyDetails: ProductDetails? = null

        @JvmField
        var weeklyOffer: String? = null

        @JvmField
        var yearlyOffer: String? = null

        /** True when a purchase of the list is paid (purchased, not pending). */
        @JvmStatic
        fun hasActivePurchase(purchases: List<*>?): Boolean =
            purchases?.any { it is Purchase && it.purchaseState == Purchase.PurchaseState.PURCHASED } == true

        /**
         * Tells the screens the purchases were loaded; when premium, also posts the sticky premium
         * event.
         */
        @JvmStatic
        fun notifyStatusChanged() {
            val bus = EventBus.getDefault()
            // Only a premium state posts ListenerKey. A sticky ListenerKey posted earlier is not
            // removed here, so it stays on the bus after the flag turns false.
            if (subscribed) {
                bus.postSticky(ListenerKey())
            }
            bus.postSticky(PurchasesLoadedEvent())
        }

        /** Opens the paywall; source names the place it was opened from. A null context does nothing. */
        @JvmStatic
        fun openPaywall(context: Context?, source: String) {
            if (context == null) return
            val intent = Intent(context, PaywallActivity::class.java).putExtra("source", source)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, such as the application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Another name for openPaywall, with the same null handling.
         */
        @JvmStatic
        fun showPaywall(context: Context?, source: String) = openPaywall(context, source)

        /** Logs e at the given android.util.Log priority. */
        @JvmStatic
        @JvmOverloads
        fun logException(e: Throwable, priority: Int = Log.ERROR) {
            // The priority is passed to Log.println unchanged. For example, Log.WARN (5) writes a
            // warning, and the default is Log.ERROR (6).
            Log.println(priority, TAG, Log.getStackTraceString(e))
        }

        /**
         * log and logError both forward their arguments unchanged to logException.
         */
        @JvmStatic
        fun log(e: Throwable, priority: Int) = logException(e, priority)

        @JvmStatic
        fun logError(e: Throwable, priority: Int) = logException(e, priority)
    }
}
