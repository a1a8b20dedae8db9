/*
 * A kind-indexed click listener that needs a single target object. It closes a bottom sheet, or
 * sends the user from one of two prompt dialogs to the paywall with a source tag. It can also hand
 * the click and view to one of three library classes, or toggle the clicked view for a date
 * picker. Kinds outside 0 to 5 take the date-picker branch.
 */
package ui.listeners;

import ai.axon.PaywallActivity;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.prompt.AdvancedFeaturePromptFragment;
import app.ui.prompt.LimitReachedPromptFragment;

import billing.BillingManager;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
   /**
    * Chooses the branch; target must be of the class that branch casts to.
    */
   public final int kind;
   public final Object target;

   public ButtonClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch (this.kind) {
         case 0: {
            AppCompatDialog dialog = ((BottomSheetDialog) this.target);
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            break;
         }
         case 1: {
            AdvancedFeaturePromptFragment fragment = ((AdvancedFeaturePromptFragment) this.target);
            int style = AdvancedFeaturePromptFragment.styleDefault;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.dismiss();
            int paywallDefault = PaywallActivity.DEFAULT_VALUE;
            // The tag string is the only difference from kind 2, which uses the same
            // dismiss-then-paywall order.
            BillingManager.openPaywall(fragment.getContext(), "advanced_features");
            break;
         }
         case 2: {
            LimitReachedPromptFragment fragment = ((LimitReachedPromptFragment) this.target);
            boolean shown = LimitReachedPromptFragment.limitDialogShown;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.dismiss();
            int paywallDefault = PaywallActivity.DEFAULT_VALUE;
            BillingManager.openPaywall(fragment.getContext(), "limit_reached");
            break;
         }
         case 3:
            // Kinds 3 to 5 pass both the target and the clicked view to a static method of a
            // library class.
            com.applovin.impl.a.a.a_2.e((com.applovin.impl.a.a.a_2) this.target, v);
            break;
         case 4:
            com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) this.target, v);
            break;
         case 5:
            MaxNativeAdView.b((MaxNativeAd) this.target, v);
            break;
         default: {
            MaterialDatePicker picker = ((MaterialDatePicker) this.target);
            // getClass() only throws early when the picker is null.
            picker.getClass();
            // The date picker's header toggle. The picker's confirm button, input mode and page
            // are private to Material, so only the clicked toggle itself is flipped here.
            ((Checkable) v).toggle();
         }
      }
   }
}
