/*
 * Handles the load result of a rewarded interstitial for the chat screen and shows the ad right
 * away when conditions allow. On failure it tells the user, clears the cached ad and runs
 * afterShowing, so the caller's flow goes on without a reward. On success it caches the ad and
 * attaches a kind 1 FullScreenAdCallback. While the limit prompt is still up and the activity is
 * alive, it then runs beforeShowing and shows the ad with an ActionCallback that grants the
 * reward.
 */
package app.ads;

import ai.axon.ui.chat.ChatActivity;

import app.chat.async.DispatchLambda;
import app.ui.prompt.Callback;
import app.ui.prompt.LimitReachedPromptFragment;

import chatgpt.axon.R;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.listeners.ToastHelper;

public final class RewardedLoadCallback extends RewardedInterstitialAdLoadCallback {
   public final ChatActivity activity;
   /**
    * Runs just before the ad is shown; the field is typed Function0 although the constructor
    * accepts only a DispatchLambda.
    */
   public final Function0 beforeShowing;

   /**
    * Runs when loading fails and, through ActionCallback, when the reward is earned. It is not run
    * if the ad loads but the show conditions fail.
    */
   public final Function0 afterShowing;
   
   public RewardedLoadCallback(ChatActivity chatActivity, DispatchLambda dispatchLambda, Callback callback) {
      this.activity = chatActivity;
      this.beforeShowing = dispatchLambda;
      this.afterShowing = callback;
   }
   
   @Override
   public final void onAdFailedToLoad(LoadAdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      adError.toString();
      ToastHelper.instance.showToast(this.activity, R.string.cannot_show_ad_try_again_later);
      AdManager.rewardedAd = null;
      this.afterShowing.invoke();
      AdManager.logAdError("admob_credits_failure", adError);
   }
   
   @Override
   public final void onAdLoaded(Object ad) {
      RewardedInterstitialAd interstitialAd = (RewardedInterstitialAd)ad;
      Intrinsics.checkNotNullParameter(interstitialAd, "ad");
      AdManager.rewardedAd = interstitialAd;
      interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(1));
      ChatActivity activity = this.activity;
      Function0 beforeShowing = this.beforeShowing;
      Function0 afterShowing = this.afterShowing;
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(beforeShowing, "beforeShowing");
      Intrinsics.checkNotNullParameter(afterShowing, "afterShowing");
      // Show only while the prompt is active and the activity is still alive
      if (LimitReachedPromptFragment.limitDialogShown && !activity.isDestroyed() && !activity.isFinishing()) {
         beforeShowing.invoke();
         // Showing reads AdManager.rewardedAd rather than the ad just passed in, so if
         // beforeShowing leaves the field null the show is skipped.
         RewardedInterstitialAd rewardedAd = AdManager.rewardedAd;
         if (rewardedAd != null) {
            rewardedAd.show(activity, new ActionCallback(afterShowing, 0, activity));
         }
      }
   }
}
