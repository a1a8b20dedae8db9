/*
 * Builds the component on first request using double-checked locking on a volatile field. Later
 * calls return the same object without locking; if supplier returned null, it is asked again on
 * the next call.
 */
package dagger.hilt.android.internal.managers;

import javax.inject.Provider;

/** Builds the application component once, on first request, from its supplier. */
public final class ApplicationComponentManager {
   private final Object lock = new Object();
   private final Provider supplier;
   private volatile Object component;

   public ApplicationComponentManager(Provider supplier) {
      this.supplier = supplier;
   }

   public Object generatedComponent() {
      if (component == null) {
         synchronized (lock) {
            if (component == null) {
               component = supplier.get();
            }
         }
      }
      return component;
   }
}
