/*
 * Pairs a response code with its message. Both fields are final, so the shared instances in
 * BillingStatuses can be returned to many callers without copying.
 */
package billing;

/**
 * The answer of a billing call: a Play Billing response code (0 OK, -1 service disconnected, 3
 * billing unavailable, 5 developer error...) and its message. Every answer is made as a
 * purchases.BillingResult, the same thing under the name the purchase listeners use.
 */
public class BillingStatus {
    public final int responseCode;
    public final String debugMessage;

    public BillingStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        // For example, code 3 prints as "Response Code: 3, Debug Message: Billing service
        // unavailable on device."
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
