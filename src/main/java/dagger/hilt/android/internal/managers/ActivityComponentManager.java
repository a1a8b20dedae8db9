/*
 * Builds the activity's component on first request using double-checked locking. The volatile
 * field lets later calls skip the lock, and the second null check under the lock stops two threads
 * from both building it. The component is made from the application's component, so the
 * application must be a GeneratedComponentManager or the call throws. The message tells a missing
 * application apart from one of the wrong type.
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.core.ActivityComponent;
import app.core.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/** Builds an activity's component once, under the application's component. */
public final class ActivityComponentManager {
   private final Object lock = new Object();
   private final Activity activity;
   private volatile Object component;

   public ActivityComponentManager(Activity activity) {
      this.activity = activity;
   }

   public Object generatedComponent() {
      if (component == null) {
         synchronized (lock) {
            if (component == null) {
               Object application = activity.getApplication();
               if (!(application instanceof GeneratedComponentManager)) {
                  throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                        + (application == null ? "Did you try to access an injected field before Activity#onCreate?"
                              : "Found: " + application.getClass()));
               }
               component = new ActivityComponent((AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent());
            }
         }
      }
      return component;
   }
}
