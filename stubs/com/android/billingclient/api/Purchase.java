// Stand-in for the Play Billing client's Purchase (not available here): a purchase read from the
// store's JSON record. No store runs on this machine, so none is ever reported; only a test's own
// call makes one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two purchases built from the same JSON and signature are unequal here, since equals is not
 * overridden; Play Billing's Purchase compares both strings.
 */
public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject parsedJson;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.parsedJson = new JSONObject(originalJson);
    }

    /** The record's purchaseState 4 is pending; any other value is purchased. */
    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
