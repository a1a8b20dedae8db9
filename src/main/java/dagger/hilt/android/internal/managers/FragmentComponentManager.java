/*
 * Builds the fragment's component on first request from the component of the activity it is
 * attached to, using the same double-checked locking. Calling it before the fragment has a host,
 * or from a host activity that is not a GeneratedComponentManager, throws IllegalStateException.
 * Once built, this manager returns the same component on every call.
 */
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import app.core.ActivityComponent;

import core.FragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

/** Builds a fragment's component once, under its activity's component. */
public final class FragmentComponentManager {
   private final Object lock = new Object();
   private final Fragment fragment;
   private volatile Object component;

   public FragmentComponentManager(Fragment fragment) {
      this.fragment = fragment;
   }

   /** The fragment's component. */
   public Object d() {
      if (component == null) {
         synchronized (lock) {
            if (component == null) {
               // The host is checked first because getActivity returns null until the fragment is
               // attached.
               if (fragment.getHost() == null) {
                  throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
               }
               Object host = fragment.getActivity();
               if (!(host instanceof GeneratedComponentManager)) {
                  throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                        + host.getClass());
               }
               component = new FragmentComponentImpl((ActivityComponent) ((GeneratedComponentManager<?>) host).generatedComponent());
            }
         }
      }
      return component;
   }
}
