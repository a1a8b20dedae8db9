/*
 * Maps Hilt view model class names to their factories so HiltViewModelFactory can build them. Both
 * factories read shared services from the app component.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelComponent implements dagger.hilt.android.internal.lifecycle.ViewModelFactoriesEntryPoint, GeneratedComponent {
   public final AppComponent appComponent;
   public ViewModelFactory chatHistoryViewModelProvider;
   public ViewModelFactory chatViewModelProvider;

   public ViewModelComponent(AppComponent appComponent, ViewModelModule module) {
      this.appComponent = appComponent;
      this.chatHistoryViewModelProvider = new ViewModelFactory(this, 0);
      this.chatViewModelProvider = new ViewModelFactory(this, 1);
   }

   @Override
   public final Map getHiltViewModelMap() {
      // A new map is built on each call, and each key must equal a view model's fully qualified
      // class name for the lookup to match.
      Map map = new HashMap();
      map.put("ai.axon.ui.chat.ChatHistoryViewModel", chatHistoryViewModelProvider);
      map.put("ai.axon.ui.chat.ChatViewModel", chatViewModelProvider);
      return map;
   }
}
