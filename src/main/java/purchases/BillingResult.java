/*
 * Adds no state or behaviour of its own; it passes the response code and debug message straight to
 * BillingStatus.
 */
package purchases;

import billing.BillingStatus;

/** A billing answer as the purchase listeners receive it (see BillingStatus). */
public final class BillingResult extends BillingStatus {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
