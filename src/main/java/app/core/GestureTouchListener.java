/*
 * Forwards each touch on a view to a GestureDetector and returns its result, so the view consumes
 * the event exactly when the detector handles it.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
   public final GestureDetector detector;
   public final int kind;

   public GestureTouchListener(GestureDetector detector, int kind) {
      this.kind = kind;
      this.detector = detector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int kind = this.kind;
      GestureDetector detector = this.detector;
      // Kind 0 is labelled for the weekly detector and any other value for the yearly one. Both
      // branches act the same apart from the name in the failure message.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(detector, "$gdWeekly");
            Intrinsics.checkNotNullParameter(event, "event");
            return detector.onTouchEvent(event);
         default:
            Intrinsics.checkNotNullParameter(detector, "$gdYearly");
            Intrinsics.checkNotNullParameter(event, "event");
            return detector.onTouchEvent(event);
      }
   }
}
