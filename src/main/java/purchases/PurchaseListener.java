/*
 * A single callback pairing a billing result with a raw List of reported purchases.
 */
package purchases;

import java.util.List;

/** Receives the purchases the store reports after a purchase flow or an update broadcast. */
public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
