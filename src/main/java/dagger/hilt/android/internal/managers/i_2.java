package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;

/** Context wrapper of a Hilt fragment (see ViewComponentManager.FragmentContextWrapper). */
public class i_2 extends ContextWrapper {
   public i_2(Context base) {
      super(base);
   }
}
