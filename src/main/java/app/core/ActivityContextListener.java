/*
 * Runs setup for an activity once its context becomes available. Kinds 0 and 1 call
 * HiltActivity.injectOnce, so the activity must be a HiltActivity. Any other kind installs
 * AppCompat's view factory and creates the delegate from saved state.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

public final class ActivityContextListener implements OnContextAvailableListener {
   public final AppCompatActivity activity;
   public final int kind;

   public ActivityContextListener(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      int kind = this.kind;
      AppCompatActivity activity = this.activity;
      // Kinds 0 and 1 are the only values HiltActivity.registerContextListener passes, so the cast
      // holds for every listener it registers.
      switch (kind) {
         case 0:
            ((HiltActivity) activity).injectOnce();
            return;
         case 1:
            ((HiltActivity) activity).injectOnce();
            return;
         default: {
            // AppCompat delegate setup once the context is available
            AppCompatDelegate delegate = activity.getDelegate();
            delegate.installViewFactory();

            // The bundle stored under the appcompat key is consumed, so a later read of that key
            // gets nothing back.
            delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            return;
         }
      }
   }
}
