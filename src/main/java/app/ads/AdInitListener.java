/*
 * Starts the first interstitial load once the Mobile Ads SDK reports that it has initialized. It
 * shares AdManager's static loading flag, so it starts no load while another is pending;
 * InterstitialLoadCallback clears the flag when the load finishes.
 */
package app.ads;

import android.content.Context;

import app.navigation.AdConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {

   /**
    * Used as the load context; it must be non-null, or the null check throws before any load
    * starts.
    */
   public final Context context;
   
   public AdInitListener(Context context) {
      this.context = context;
   }
   
   @Override
   public final void onInitializationComplete(InitializationStatus it) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(it, "it");
      // Preload the first interstitial once the SDK is ready
      if (!AdManager.loading) {
         AdManager.loading = true;
         InterstitialAd.load(context, AdConfig.interstitialUnitId.getValue(), new AdRequest.Builder().build(), new InterstitialLoadCallback());
      }
   }
}
