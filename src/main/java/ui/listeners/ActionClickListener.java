/*
 * One click listener class serves seven unrelated click actions, chosen by the integer type given
 * at construction. target and extra hold the two objects each action needs and are cast to
 * whatever that case expects. The actions are: dismiss a bottom sheet and run a follow-up, open
 * the chat screen for a tapped history row, or start a rewarded ad from the limit prompt. Others
 * fill or remove a search keyword, forward a view to a callback, or run a snackbar action. Any
 * other type falls to the default case.
 */
package ui.listeners;

import ai.axon.ui.chat.ChatActivity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.ads.ActionCallback;
import app.ads.AdManager;
import app.ads.RewardedLoadCallback;
import app.chat.async.ChatHistoryAdapter;
import app.chat.async.DispatchLambda;
import app.chat.async.HistoryItemViewHolder;
import app.chat.history.HistoryAdapter;
import app.chat.history.HistoryViewHolder;
import app.chat.history.SearchSuggestion;
import app.core.ViewUtils;
import app.navigation.AdConfig;
import app.ui.prompt.Callback;
import app.ui.prompt.LimitReachedPromptFragment;

import bindings.ChatPageViews;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import entities.ChatSummary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the case in onClick. If target or extra is not of the class that case casts to, a
    * ClassCastException is thrown only at click time.
    */
   public final int type;
   public final Object target;
   public final Object extra;

   /**
    * Argument order is target, type, extra, which differs from the field order.
    */
   public ActionClickListener(Object target, int type, Object extra) {
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View v) {
      switch (this.type) {
         case 0: {
            AppCompatDialog dialog = ((BottomSheetDialog) this.target);
            Function0 positiveAction = ((Function0) this.extra);
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
            // The sheet is dismissed before the follow-up runs, so the action never sees it still
            // open.
            dialog.dismiss();
            positiveAction.invoke();
            break;
         }
         case 1: {
            ChatHistoryAdapter adapter = ((ChatHistoryAdapter) this.target);
            HistoryItemViewHolder holder = ((HistoryItemViewHolder) this.extra);
            int defaultKind = HistoryItemViewHolder.DEFAULT_KIND;
            Intrinsics.checkNotNullParameter(adapter, "$adapter");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // The position is read at click time rather than at bind time, so it reflects inserts
            // and removals since binding.
            int position = holder.getBindingAdapterPosition();
            Context context = adapter.fragment.getContext();
            // getOrNull turns -1 from a holder that is unbound or being removed into a no-op, as in
            // case 3.
            ChatSummary chat = (ChatSummary) CollectionsKt.getOrNull(adapter.items, position);
            if (chat == null) {
               break;
            }
            // The cast accepts null. A null context skips startActivity, but pendingAction below
            // is still set.
            ContextWrapper wrapper = (ContextWrapper) context;
            Intrinsics.checkNotNullParameter(chat, "chat");
            // Stored in a static field before startActivity is called, so it is already in place
            // when the new activity launches.
            ChatActivity.pendingAction = chat;
            if (wrapper != null) {
               wrapper.startActivity((new Intent(wrapper, ChatActivity.class)).setFlags(276824064));
            }
            break;
         }
         case 2: {
            ChatPageViews binding = ((ChatPageViews) this.target);
            LimitReachedPromptFragment fragment = ((LimitReachedPromptFragment) this.extra);
            boolean flag = LimitReachedPromptFragment.limitDialogShown;
            Intrinsics.checkNotNullParameter(binding, "$binding");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((TextView) binding.messageView).setText("");
            ViewUtils.setVisible((ProgressBar) binding.progressBar, true);
            ChatActivity activity = fragment.activity;
            boolean alive = false;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
               alive = true;
            }

            if (alive) {
               // Both callbacks are built once. They are used directly when an ad is cached, or
               // handed to the load callback otherwise.
               DispatchLambda onShow = new DispatchLambda(fragment, 1, binding);
               Callback onReward = new Callback(fragment, 0);
               Intrinsics.checkNotNullParameter(activity, "activity");
               // A cached ad is reused as is. A new one is requested with the configured unit id
               // only when none is cached.
               if (AdManager.rewardedAd != null) {
                  // A loaded ad is only shown once the limit dialog flag is set and the activity is still alive.
                  if (LimitReachedPromptFragment.limitDialogShown && !activity.isDestroyed() && !activity.isFinishing()) {
                     onShow.invoke();
                     // Re-read and null-checked after onShow has run.
                     RewardedInterstitialAd ad = AdManager.rewardedAd;
                     if (ad != null) {
                        ad.show(activity, new ActionCallback(onReward, 0, activity));
                     }
                  }
               } else {
                  RewardedInterstitialAd.load(activity, AdConfig.rewardedAdUnitId.getValue(),
                        new AdRequest.Builder().build(), new RewardedLoadCallback(activity, onShow, onReward));
               }
            }
            break;
         }
         case 3: {
            HistoryAdapter historyAdapter = ((HistoryAdapter) this.target);
            HistoryViewHolder holder = ((HistoryViewHolder) this.extra);
            int defaultKind = HistoryViewHolder.$type;
            Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            List items = historyAdapter.items;
            SearchSuggestion item = (SearchSuggestion) CollectionsKt.getOrNull(items, holder.getBindingAdapterPosition());
            if (item != null) {
               int keywordType = item.keywordType;
               String keyword = item.keyword;
               // keywordType 2 sends the keyword to onKeywordRemove. Every other type sends it to
               // onKeywordFill.
               if (keywordType == 2) {
                  historyAdapter.onKeywordRemove.invoke(keyword);
               } else {
                  historyAdapter.onKeywordFill.invoke(keyword);
               }
            }
            break;
         }
         case 4: {
            Function1 action = ((Function1) this.target);
            View clickedView = ((View) this.extra);
            Intrinsics.checkNotNullParameter(action, "$action");
            // The view captured as extra at construction is passed on, not the v that onClick
            // receives.
            Intrinsics.checkNotNullExpressionValue(clickedView, "v");
            action.invoke(clickedView);
            break;
         }
         case 5: {
            BaseTransientBottomBar bar = ((Snackbar) this.target);
            View.OnClickListener listener = ((View.OnClickListener) this.extra);
            // getClass() only forces an early NullPointerException when the snackbar is null.
            bar.getClass();
            // The caller's listener always runs before the snackbar is dismissed.
            listener.onClick(v);
            // If the listener throws, this line is never reached and the bar stays shown.
            bar.dismiss();
            break;
         }
         default: {
            // Forwards extra to the listener in the target's field a, and does nothing while that
            // field is null.
            com.ironsource.sdk.k.e_2 presenter = ((com.ironsource.sdk.k.e_2) this.target);
            com.ironsource.sdk.k.e_2.b_2 viewName = ((com.ironsource.sdk.k.e_2.b_2) this.extra);
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            Intrinsics.checkNotNullParameter(viewName, "$viewName");
            com.ironsource.sdk.k.e_2.a_2 viewListener = presenter.a;
            if (viewListener != null) {
               viewListener.a(viewName);
            }
         }
      }
   }
}
