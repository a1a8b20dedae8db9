/*
 * Reacts to full-screen events from the Mobile Ads SDK by logging analytics and clearing the
 * matching cached ad in AdManager. Kind 0 clears the interstitial as soon as it shows, so the next
 * showAd starts a new load. For the rewarded ad, dismissal or a failed show clears the field, and
 * ActionCallback clears it when the reward is earned.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import logging.Analytics;

/* kind 0 tracks the interstitial ad, any other kind the rewarded ad. */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;

    public FullScreenAdCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("admob_common_click", new String[0][]);
                return;
            default:
                Analytics.logEvent("admob_credits_click", new String[0][]);
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdManager.interstitialAd = null;
                return;
            default:
                // The rewarded ad stays cached while on screen because showing does not clear it;
                // only this callback, a show failure or an earned reward does.
                AdManager.rewardedAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                // The two branches differ only in the parameter name reported if adError is null.
                Intrinsics.checkNotNullParameter(adError, "p0");
                AdManager.interstitialAd = null;
                AdManager.logAdError("admob_common_show_failure", adError);
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdManager.rewardedAd = null;
                AdManager.logAdError("admob_credits_show_failure", adError);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("admob_common_impression", new String[0][]);
                return;
            default:
                Analytics.logEvent("admob_credits_impression", new String[0][]);
                return;
        }
    }

    /**
     * Clearing the interstitial once it is on screen means a showAd call during display sees null
     * and starts loading the next ad.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdManager.interstitialAd = null;
                return;
            default:
                return;
        }
    }
}
