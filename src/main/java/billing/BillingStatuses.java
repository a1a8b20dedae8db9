/*
 * Defines shared, immutable answers that callers compare by response code. CONNECTING and CLOSED
 * both use code 5 and differ only in their message, so a check on the code alone cannot tell them
 * apart.
 */
package billing;

import purchases.BillingResult;

/** The fixed answers of the billing connector. */
public final class BillingStatuses {
    public static final BillingResult CONNECTED = new BillingResult(0, "");
    public static final BillingResult CONNECTING =
            new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult CLOSED =
            new BillingResult(5, "Client was already closed and can't be reused. Please create another instance.");
    public static final BillingResult SERVICE_UNAVAILABLE =
            new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");

    private BillingStatuses() {
    }
}
