/*
 * Routes view model creation by class name. A name in keys is built from the provider map of a
 * component made for that one request, so every Hilt view model gets its own component. Any other
 * class goes to delegate with the same arguments. A name that is in keys but missing from the map
 * throws IllegalStateException instead of falling back to delegate.
 */
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the view models named in keys through a new view model component; any other class goes
 * to the screen's default factory.
 */
public class HiltViewModelFactory implements ViewModelProvider.Factory {
   public final Set keys;
   public final ViewModelProvider.Factory delegate;
   public final ViewModelComponentCreator builder;

   public HiltViewModelFactory(Set keys, ViewModelProvider.Factory delegate, ViewModelComponentCreator builder) {
      this.keys = keys;
      this.delegate = delegate;
      this.builder = builder;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      return keys.contains(modelClass.getName()) ? build(modelClass) : delegate.create(modelClass);
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      return keys.contains(modelClass.getName()) ? build(modelClass) : delegate.create(modelClass, extras);
   }

   private <T extends ViewModel> T build(Class<T> modelClass) {
      Provider provider = (Provider) builder.build().getHiltViewModelMap().get(modelClass.getName());
      if (provider == null) {
         throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
               + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap");
      }
      // cast checks the provider's result at run time, so a result of the wrong type throws
      // ClassCastException here.
      return modelClass.cast(provider.get());
   }
}
