/*
 * Only serves as a namespace for FragmentContextWrapper; the private constructor prevents
 * instances. Both wrapper constructors pass a base context on, either the given one or the
 * inflater's, and ignore the fragment argument.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Holds the context wrapper of Hilt fragments. */
public final class ViewComponentManager {
   private ViewComponentManager() {
   }

   /** The context a Hilt fragment hands out and inflates its views with. */
   public static final class FragmentContextWrapper extends ContextWrapper {
      public FragmentContextWrapper(Context base, Fragment fragment) {
         super(base);
      }

      public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
         super(inflater.getContext());
      }
   }
}
