package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
   public final GestureDetector detector;
   public final int kind;

   public GestureTouchListener(GestureDetector detector, int kind) {
      this.kind = kind;
      this.detector = detector;
   }

   /**
    * Every touch goes to the detector, and its result decides whether the view consumes the event.
    * The two kinds differ only in the label passed to the check.
    */
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int kind = this.kind;
      GestureDetector detector = this.detector;
      switch (kind) {
         case 0:
            l2.b_2.o(detector, "$gdWeekly");
            l2.b_2.o(event, "event");
            return detector.onTouchEvent(event);
         default:
            l2.b_2.o(detector, "$gdYearly");
            l2.b_2.o(event, "event");
            return detector.onTouchEvent(event);
      }
   }
}
