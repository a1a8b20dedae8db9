/*
 * Base Application that runs a MultiDex install when its base context is attached. In onCreate it
 * fetches the app component once, before the framework's onCreate runs. The component manager is
 * built from a kind 2 ChatRemoteSource and backs generatedComponent.
 */
package app.core;

import ai.axon.BaseApplication;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import b2.MultiDex;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
   public boolean injected = false;
   public final ApplicationComponentManager componentManager =
         new ApplicationComponentManager(new ChatRemoteSource(this, 2));

   public final void installMultiDex(Context context) {
      super.attachBaseContext(context);
      // The install runs only when MultiDex.IS_VM_MULTIDEX_CAPABLE is false. If getApplicationInfo
      // throws, the labelled block is left and the install is skipped rather than failing startup.
      if (!MultiDex.IS_VM_MULTIDEX_CAPABLE) {
         ApplicationInfo info;
         tryInstall: {
            try {
               info = this.getApplicationInfo();
            } catch (RuntimeException e) {
               info = null;
               break tryInstall;
            }

            if (info != null) {
               try {
                  MultiDex.b(this, new File(info.sourceDir), new File(info.dataDir));
               } catch (Exception e) {
                  // Any install error stops startup with a RuntimeException that keeps the
                  // original message but not the cause.
                  throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
               }
            }
         }
      }
   }

   @Override
   public final void attachBaseContext(Context context) {
      this.installMultiDex(context);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // The flag makes a repeated onCreate skip the component lookup.
      if (!this.injected) {
         this.injected = true;
         AppInjector injector = (AppInjector) this.generatedComponent();
         BaseApplication application = (BaseApplication) this;
         // null check on the component
         injector.getClass();
      }

      super.onCreate();
   }
}
