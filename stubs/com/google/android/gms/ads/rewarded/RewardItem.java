// Stand-in for the Google Mobile Ads SDK (not available here): reward handed to OnUserEarnedRewardListener (the stand-in gives amount 1, type "reward").
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads.rewarded;

/**
 * There is no getAmount or getType here, unlike the SDK's RewardItem.
 */
public final class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public String toString() {
        return "RewardItem{amount=" + amount + ", type=" + type + "}";
    }
}
