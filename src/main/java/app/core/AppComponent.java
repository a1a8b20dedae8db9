package app.core;

import b3.ApplicationContextModule;

import e6.DoubleCheck;

import g6.Provider;

public final class AppComponent implements AppInjector, z5.a_2, dagger.hilt.android.internal.managers.d_2, d6.a_2 {
   public final AppComponent self = this;
   public final ApplicationContextModule module;
   public Provider dbProvider;
   public Provider retrofitChatProvider;
   public Provider chatServiceProvider;

   public AppComponent(ApplicationContextModule module) {
      this.module = module;
      // All three providers are DoubleCheck-wrapped, so the database, the chat Retrofit and the
      // chat service are each built once and shared by everything using this component.
      this.dbProvider = DoubleCheck.provider(new ServiceFactory(this, 0));
      this.retrofitChatProvider = DoubleCheck.provider(new ServiceFactory(this, 2));
      this.chatServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 1));
   }
}
