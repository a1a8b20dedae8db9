/*
 * Holds the application-wide providers. Each ServiceFactory kind is wrapped in DoubleCheck, so the
 * database, chat service and chat Retrofit are each built at most once and then shared.
 */
package app.core;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponent implements AppInjector, ApplicationEntryPoint, dagger.hilt.android.internal.managers.ComponentManagerEntryPoint, GeneratedComponent {
   public final AppComponent self = this;
   public final ApplicationContextModule module;
   public Provider dbProvider;
   public Provider retrofitChatProvider;
   public Provider chatServiceProvider;

   public AppComponent(ApplicationContextModule module) {
      this.module = module;
      // The chat service provider reads retrofitChatProvider only when get is called, and by then
      // the constructor has set both fields.
      this.dbProvider = DoubleCheck.provider(new ServiceFactory(this, 0));
      this.retrofitChatProvider = DoubleCheck.provider(new ServiceFactory(this, 2));
      this.chatServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 1));
   }
}
