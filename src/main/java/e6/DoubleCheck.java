package e6;

import g6.Provider;

/** Wraps a provider so its instance is built once, on first get, and then shared. */
public final class DoubleCheck implements Provider {
   private static final Object UNINITIALIZED = new Object();
   private volatile Provider provider;
   private volatile Object instance = UNINITIALIZED;

   private DoubleCheck(Provider provider) {
      this.provider = provider;
   }

   public static Provider provider(Provider delegate) {
      return new DoubleCheck(delegate);
   }

   @Override
   public Object get() {
      Object result = instance;
      if (result == UNINITIALIZED) {
         synchronized (this) {
            result = instance;
            if (result == UNINITIALIZED) {
               result = provider.get();
               instance = result;
               provider = null;
            }
         }
      }
      return result;
   }
}
