/*
 * Click handler for the paywall screen: kind 0 closes the activity and any other kind starts the
 * purchase flow.
 */
package app.core;

import ai.axon.PaywallActivity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallClickListener implements View.OnClickListener {
   public final PaywallActivity activity;
   public final int kind;

   public PaywallClickListener(PaywallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      PaywallActivity activity = this.activity;
      // Kinds 1, 2 and any other value all behave the same. Each branch fails with an exception
      // naming this$0 if the activity is null, and the clicked view is not used.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
         case 1:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startPurchase();
            return;
         case 2:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startPurchase();
            return;
         default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startPurchase();
            return;
      }
   }
}
