package l2;

/** The entry point lookup of generated components. */
public final class b_2 {
   private b_2() {
   }

   /**
    * Returns the component behind holder (a component, or an application, activity or fragment
    * holding one) as the entry point type asked for.
    */
   public static Object E(Class entryPoint, Object holder) {
      if (holder instanceof d6.a_2) {
         return entryPoint.cast(holder);
      }
      if (holder instanceof d6.b_2) {
         return E(entryPoint, ((d6.b_2) holder).generatedComponent());
      }
      throw new IllegalStateException("Given component holder " + holder.getClass()
            + " does not implement d6.a_2 or d6.b_2");
   }
}
