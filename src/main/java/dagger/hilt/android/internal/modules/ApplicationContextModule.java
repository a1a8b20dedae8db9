/*
 * Stores the context it is given as is; nothing here calls getApplicationContext on it.
 */
package dagger.hilt.android.internal.modules;

import android.content.Context;

/** Holds the application context the app component's bindings are built from. */
public final class ApplicationContextModule {
   public final Context applicationContext;

   public ApplicationContextModule(Context applicationContext) {
      this.applicationContext = applicationContext;
   }
}
