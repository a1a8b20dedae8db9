/*
 * Gesture callbacks for the paywall plans: kind 0 is tied to the non-yearly plan and any other
 * kind to the yearly one. Pressing down selects that plan, refreshes the selection and starts a
 * purchase, and double taps and long presses also start a purchase.
 */
package app.core;

import ai.axon.PaywallActivity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final PaywallActivity activity;
   public final int kind;

   public PaywallGestureListener(PaywallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      int kind = this.kind;
      PaywallActivity activity = this.activity;
      // Returning true marks the double tap as handled.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(event, "e");
            activity.startPurchase();
            return true;
         default:
            Intrinsics.checkNotNullParameter(event, "e");
            activity.startPurchase();
            return true;
      }
   }

   @Override
   public final boolean onDoubleTapEvent(MotionEvent event) {
      // Consumes each event inside a double tap without acting on it, so only onDoubleTap starts
      // the purchase.
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(event, "e");
            return true;
         default:
            Intrinsics.checkNotNullParameter(event, "e");
            return true;
      }
   }

   @Override
   public final boolean onDown(MotionEvent event) {
      int kind = this.kind;
      PaywallActivity activity = this.activity;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(event, "e");
            // The flag is set before updatePlanSelection so the refresh shows the plan just
            // pressed before startPurchase runs.
            activity.yearlySelected = false;
            activity.updatePlanSelection();
            activity.startPurchase();
            // Returning true from onDown lets the view keep receiving the rest of the gesture,
            // which the detector needs to report double taps and long presses.
            return true;
         default:
            Intrinsics.checkNotNullParameter(event, "e");
            activity.yearlySelected = true;
            activity.updatePlanSelection();
            activity.startPurchase();
            return true;
      }
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      int kind = this.kind;
      PaywallActivity activity = this.activity;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(event, "e");
            activity.startPurchase();
            super.onLongPress(event);
            return;
         default:
            Intrinsics.checkNotNullParameter(event, "e");
            activity.startPurchase();
            super.onLongPress(event);
            return;
      }
   }
}
