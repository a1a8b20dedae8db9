/*
 * Holds the app-wide ad state in static fields and decides whether a call should load an
 * interstitial or show one. showAd either starts a load, guarded by the loading flag that the load
 * callback clears, or shows the cached ad subject to a one-minute cooldown and a request counter.
 * The load and full-screen callbacks write interstitialAd and rewardedAd back into these fields,
 * so all ad flow passes through this shared state.
 */
package app.ads;

import ai.axon.BaseApplication;

import android.app.Activity;
import android.os.Build;

import app.core.DebugFlags;
import app.navigation.AdConfig;

import billing.BillingManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import logging.Analytics;

public abstract class AdManager {

   /**
    * Wall-clock milliseconds of the last show; it starts at 0, so the first cooldown check always
    * passes.
    */
   public static long lastShownTime;

   /**
    * Starts at -1 so that the first call made while no ad is cached raises it to 0.
    */
   public static int requestCount = -1;
   
   public static InterstitialAd interstitialAd;

   public static RewardedInterstitialAd rewardedAd;

   /**
    * True while an interstitial load is outstanding; it is set before the load and cleared on both
    * the success and failure paths of the load callback.
    */
   public static boolean loading;
   
   /**
    * Logs the event with four key/value pairs: the numeric error code, the error's string form,
    * the device model and the API level.
    */
   public static void logAdError(String eventName, AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      String errorCode = String.valueOf(adError.getCode());
      String adErrorText = adError.toString();
      Intrinsics.checkNotNullExpressionValue(adErrorText, "adError.toString()");
      String phoneModel = Build.MODEL;
      Intrinsics.checkNotNullExpressionValue(phoneModel, "MODEL");
      String androidVersion = String.valueOf(Build.VERSION.SDK_INT);
      String[] errorCodePair = {"error_code", errorCode};
      String[] errorTextPair = {"error_text", adErrorText};
      String[] phoneModelPair = {"phone_model", phoneModel};
      String[] apiPair = {"api", androidVersion};
      Analytics.logEvent(eventName, new String[][]{errorCodePair, errorTextPair, phoneModelPair, apiPair});
   }
   
   public static void showAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Ads run only outside debug mode and without an active subscription
      if (!DebugFlags.enabled || BillingManager.subscribed) {
         if (BillingManager.subscribed) {
            return;
         }

         Objects.toString(interstitialAd);
         if (interstitialAd == null) {
            // The request is counted even though nothing can be shown. If two calls arrive during
            // loading, the count goes from -1 to 1, and the first show then waits for the count to
            // reach 5.
            requestCount++;
            BaseApplication application = app.core.AppGlobals.getApplication();
            if (!loading) {
               loading = true;
               InterstitialAd.load(application, AdConfig.interstitialUnitId.getValue(), new AdRequest.Builder().build(), new InterstitialLoadCallback());
            }
         } else {
            // At most one interstitial per minute, and only on every fifth request
            boolean canShowAd = System.currentTimeMillis() - lastShownTime > 60000L;
            if (!canShowAd) {
               long remainingCooldown = (60000L - (System.currentTimeMillis() - lastShownTime)) / 1000;
            }

            // The post-increment tests the old value. At count 0 the ad shows and the count
            // becomes 1, counts 1 to 4 are skipped, and 5 shows again if a minute has passed.
            // Calls made during the cooldown do not advance the count, because && short-circuits.
            if (canShowAd && requestCount++ % 5 == 0) {
               lastShownTime = System.currentTimeMillis();
               InterstitialAd ad = interstitialAd;
               if (ad != null) {
                  ad.show(activity);
               }

               Analytics.logEvent("admob_common_success", new String[0][]);
            }
         }
      }
   }
}
