/*
 * Suspend block that fills BillingManager's shared weekly and yearly fields from the connector's
 * product list. Products are matched by their ISO 8601 billing period.
 */
package app.core

import ai.axon.PaywallActivity
import billing.BillingManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started when the paywall opens: asks the billing connector for the weekly (P1W) and yearly
 * (P1Y) subscriptions and keeps their details and offers for startPurchase. The stand-in store
 * offers none, so they stay null.
 */
class PaywallInitCoroutine(val activity: PaywallActivity, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no connector, or no product list, the block returns early and leaves the fields as
        // they were.
        val products = BillingManager.connector?.queryProductDetails() ?: return
        for (details in products) {
            // Other periods are skipped. If two products share a period, the later one in the list
            // overwrites the earlier.
            when (details.billingPeriod) {
                "P1W" -> {
                    BillingManager.weeklyDetails = details
                    BillingManager.weeklyOffer = details.offerToken
                }
                "P1Y" -> {
                    BillingManager.yearlyDetails = details
                    BillingManager.yearlyOffer = details.offerToken
                }
            }
        }
    }
}
