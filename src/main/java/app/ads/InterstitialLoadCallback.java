/*
 * Receives the result of an interstitial load started by AdManager or AdInitListener and stores it
 * in AdManager's static fields. Both outcomes clear the loading flag so a later showAd can start
 * another load. A loaded ad gets a kind 0 FullScreenAdCallback before anything can show it.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

   @Override
   public final void onAdFailedToLoad(LoadAdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      AdManager.loading = false;
      adError.toString();
      AdManager.logAdError("admob_common_failure", adError);
      AdManager.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(Object ad) {
      InterstitialAd interstitialAd = (InterstitialAd)ad;
      Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
      AdManager.loading = false;
      AdManager.interstitialAd = interstitialAd;
      interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(0));
   }
}
