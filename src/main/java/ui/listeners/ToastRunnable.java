/*
 * Main-thread task that shows one toast from a string resource. It first cancels whatever toast
 * ToastHelper.currentToast holds, so the new toast replaces the previous one. Mode 0 also checks
 * that the context is not a destroyed or finishing activity. Any other mode shows the toast
 * without that check and requires a non-null context.
 */
package ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
   public final int mode;
   public final Context context;
   public final int resId;
   public final int duration;

   /**
    * Argument order is context, resId, duration, mode, and duration goes straight to
    * Toast.makeText.
    */
   public ToastRunnable(Context context, int resId, int duration, int mode) {
      this.mode = mode;
      this.context = context;
      this.resId = resId;
      this.duration = duration;
   }

   @Override
   public final void run() {
      Context it = this.context;
      switch (this.mode) {
         case 0: {
            // Mode 0 only shows the toast while the context still belongs to a live activity.
            if (it != null) {
               boolean alive;
               if (it instanceof Activity) {
                  Activity a = (Activity) it;
                  alive = !a.isDestroyed() && !a.isFinishing();
               } else if (!(it instanceof ContextWrapper)) {
                  alive = true;
               } else {
                  // Only one level of wrapping is unwrapped, so a wrapper around a wrapper around
                  // an activity counts as alive.
                  Context baseContext = ((ContextWrapper) it).getBaseContext();
                  if (!(baseContext instanceof Activity)) {
                     alive = true;
                  } else {
                     Activity a = (Activity) baseContext;
                     alive = !a.isDestroyed() && !a.isFinishing();
                  }
               }

               if (alive) {
                  ToastHelper helper = ToastHelper.instance;
                  Toast previous = ToastHelper.currentToast;
                  if (previous != null) {
                     previous.cancel();
                  }

                  // Cleared before makeText, so if makeText throws, no reference to the cancelled
                  // toast remains.
                  ToastHelper.currentToast = null;
                  Toast toast = Toast.makeText(it, this.resId, this.duration);
                  ToastHelper.currentToast = toast;
                  if (toast != null) {
                     toast.show();
                  }
               }
            }
            return;
         }
         default: {
            // Unlike mode 0, a null context throws here instead of being skipped.
            Intrinsics.checkNotNullParameter(it, "$it");
            ToastHelper helper = ToastHelper.instance;
            Toast previous = ToastHelper.currentToast;
            if (previous != null) {
               previous.cancel();
            }

            ToastHelper.currentToast = null;
            Toast toast = Toast.makeText(it, this.resId, this.duration);
            ToastHelper.currentToast = toast;
            if (toast != null) {
               toast.show();
            }
            return;
         }
      }
   }
}
