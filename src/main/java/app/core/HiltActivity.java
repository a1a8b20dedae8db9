/*
 * Base activity that wires Hilt injection. The constructor registers a context-available listener
 * that calls injectOnce, which reads the component from a lazily built ActivityComponentManager.
 * The same manager backs generatedComponent and the entry point that
 * getDefaultViewModelProviderFactory uses. Kind 0 treats the activity as MainActivity and any
 * other value as ChatActivity, so a subclass must pass the kind matching its own type.
 */
package app.core;

import ai.axon.MainActivity;
import ai.axon.ui.chat.ChatActivity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.chat.async.ChatActivityInjector;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.ActivityFactoryEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.ViewModelComponentCreator;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * This is volatile so that the double-checked creation publishes a fully built manager to other
    * threads.
    */
   public volatile ActivityComponentManager componentImpl;
   public final int kind;
   /**
    * Guards the creation of componentImpl, keeping that lock separate from the activity's own
    * monitor.
    */
   public final Object lock = new Object();
   /**
    * Set before the component is read, so later calls to injectOnce do nothing.
    */
   public boolean injected = false;

   public HiltActivity(int kind) {
      this.kind = kind;
      // Registering in the constructor puts the listener in place before onCreate dispatches
      // context availability.
      this.registerContextListener();
   }

   /**
    * The unlocked read skips the lock once the manager exists. The second read inside the lock
    * stops two threads from both building a manager.
    */
   private final ActivityComponentManager createComponentManager() {
      if (this.componentImpl == null) {
         synchronized (this.lock) {
            if (this.componentImpl == null) {
               ActivityComponentManager manager;
               switch (this.kind) {
                  case 0:
                     manager = new ActivityComponentManager((Activity) this);
                     break;
                  default:
                     manager = new ActivityComponentManager((Activity) this);
                     break;
               }
               this.componentImpl = manager;
            }
         }
      }
      return this.componentImpl;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      switch (this.kind) {
         case 0: {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Pair factoryData = ((ViewModelFactoryProvider) EntryPoints.get(this, ActivityFactoryEntryPoint.class)).factoryData();
            return new HiltViewModelFactory((Set) factoryData.getFirst(), Objects.requireNonNull(defaultFactory),
                  (ViewModelComponentCreator) factoryData.getSecond());
         }
         default: {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Pair factoryData = ((ViewModelFactoryProvider) EntryPoints.get(this, ActivityFactoryEntryPoint.class)).factoryData();
            return new HiltViewModelFactory((Set) factoryData.getFirst(), Objects.requireNonNull(defaultFactory),
                  (ViewModelComponentCreator) factoryData.getSecond());
         }
      }
   }

   /**
    * Kind 0 maps to listener kind 0 and any other value to kind 1. ActivityContextListener handles
    * both with the same injectOnce call.
    */
   public final void registerContextListener() {
      switch (this.kind) {
         case 0:
            this.addOnContextAvailableListener(new ActivityContextListener(this, 0));
            return;
         default:
            this.addOnContextAvailableListener(new ActivityContextListener(this, 1));
            return;
      }
   }

   /**
    * Kind 0 inlines the same double-checked creation as createComponentManager. Both paths store
    * into componentImpl, so the first to run wins and later calls return that instance.
    */
   public final ActivityComponentManager componentManager() {
      switch (this.kind) {
         case 0:
            if (this.componentImpl == null) {
               synchronized (this.lock) {
                  if (this.componentImpl == null) {
                     ActivityComponentManager manager;
                     switch (this.kind) {
                        case 0:
                           manager = new ActivityComponentManager((Activity) this);
                           break;
                        default:
                           manager = new ActivityComponentManager((Activity) this);
                           break;
                     }
                     this.componentImpl = manager;
                  }
               }
            }
            return this.componentImpl;
         default:
            return this.createComponentManager();
      }
   }

   /**
    * Casts the component to this kind's injector. If the kind does not match the component type,
    * this fails with a ClassCastException.
    */
   public final void injectOnce() {
      switch (this.kind) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               MainActivityInjector injector = (MainActivityInjector) this.generatedComponent();
               MainActivity activity = (MainActivity) this;
               // null check on the component
               injector.getClass();
            }
            return;
         default:
            if (!this.injected) {
               this.injected = true;
               ChatActivityInjector injector = (ChatActivityInjector) this.generatedComponent();
               ChatActivity activity = (ChatActivity) this;
               // null check on the component
               injector.getClass();
            }
            return;
      }
   }
}
