/*
 * Implements Hilt's ViewModelComponentCreator. Each build() returns a new ViewModelComponent on
 * the shared app component with a new ViewModelModule, and nothing is cached between calls.
 */
package components;

import app.core.AppComponent;
import app.core.ViewModelComponent;
import app.core.ViewModelModule;

/** Builds a view model component on the app component, one per view model created. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.lifecycle.ViewModelComponentCreator {
   public final AppComponent appComponent;

   public ViewModelComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final ViewModelComponent build() {
      return new ViewModelComponent(appComponent, new ViewModelModule());
   }
}
