// Stand-in for the Play Billing client's ProductDetails (not available here): a subscription the
// store offers. No store runs on this machine, so it answers none; only a test's own call makes one.
package com.android.billingclient.api;

/**
 * The Play Billing ProductDetails is parsed from the store's JSON with no public constructor, and
 * keeps billing period and offer token in its subscription offer details and pricing phases rather
 * than in direct getters as here.
 */
public class ProductDetails {
    private final String productId;
    private final String billingPeriod;
    private final String offerToken;

    /** billingPeriod is ISO 8601 (P1W weekly, P1Y yearly); offerToken is its offer's token. */
    public ProductDetails(String productId, String billingPeriod, String offerToken) {
        this.productId = productId;
        this.billingPeriod = billingPeriod;
        this.offerToken = offerToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public String getOfferToken() {
        return offerToken;
    }
}
