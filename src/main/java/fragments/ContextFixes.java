/*
 * Static helper whose only method returns false for every context, null included, without reading
 * it.
 */
package fragments;

import android.content.Context;

/** Whether a Hilt fragment keeps returning its context after detach; it does not. */
public final class ContextFixes {
   private ContextFixes() {
   }

   public static boolean isGetContextFixDisabled(Context context) {
      return false;
   }
}
