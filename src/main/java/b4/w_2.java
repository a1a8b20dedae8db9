package b4;

/** A pair of values: a and b. */
public final class w_2 {
   public final Object a;
   public final Object b;

   public w_2(Object a, Object b) {
      this.a = a;
      this.b = b;
   }
}
