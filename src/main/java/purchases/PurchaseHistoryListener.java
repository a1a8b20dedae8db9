/*
 * A single callback taking a billing result and a raw List of restored purchases.
 */
package purchases;

import java.util.List;

/** Receives the purchases the user already owns, when they are restored. */
public interface PurchaseHistoryListener {
    void onPurchasesRestored(BillingResult result, List purchases);
}
