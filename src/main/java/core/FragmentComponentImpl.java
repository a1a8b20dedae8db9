/*
 * Created by FragmentComponentManager with its activity's component, which it keeps as
 * parentComponent. Fragment code reaches injection by casting this component to the interfaces it
 * declares.
 */
package core;

import app.chat.async.ChatPageFragmentInjector;
import app.core.ActivityComponent;

import dagger.hilt.internal.GeneratedComponent;

import more.MorePageFragmentInjector;

import viewmodel.FactoryEntryPoint;

/** Component of one Hilt fragment, under its activity's component. */
public final class FragmentComponentImpl
      implements FactoryEntryPoint, ChatPageFragmentInjector, MorePageFragmentInjector, GeneratedComponent {
   public final ActivityComponent parentComponent;

   public FragmentComponentImpl(ActivityComponent parentComponent) {
      this.parentComponent = parentComponent;
   }
}
