/*
 * Per-activity component that hands out view model data. factoryData and viewModelFactories both
 * pair the one shared key set with a new ViewModelComponentBuilder over the app component. Every
 * call gets a fresh builder, while the key set is the same object each time.
 */
package app.core;

import app.chat.async.ChatActivityInjector;

import components.ViewModelComponentBuilder;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;

/** Component of one Hilt activity; its view models come from the app component. */
public final class ActivityComponent implements MainActivityInjector, ChatActivityInjector, ViewModelFactoryProvider, GeneratedComponent {
   /** Names of the view model classes ViewModelFactory builds. */
   public static final Set VIEW_MODEL_KEYS = new HashSet(Arrays.asList(
         "ai.axon.ui.chat.ChatHistoryViewModel", "ai.axon.ui.chat.ChatViewModel"));
   public final AppComponent appComponent;

   public ActivityComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final Pair factoryData() {
      // The pair is untyped: first holds the key set and second holds the builder, matching what
      // ViewModelFactoryProvider declares.
      return new Pair(VIEW_MODEL_KEYS, new ViewModelComponentBuilder(appComponent));
   }

   /** The same data for the activity's fragments. */
   public final Pair viewModelFactories() {
      return new Pair(VIEW_MODEL_KEYS, new ViewModelComponentBuilder(appComponent));
   }
}
