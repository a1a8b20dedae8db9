package viewmodel;

import androidx.lifecycle.ViewModelProvider;

import b6.HiltViewModelFactory;

import components.ViewModelComponentBuilder;

import java.util.Set;

/** The fragment-side name of {@link HiltViewModelFactory}. */
public final class ViewModelFactory extends HiltViewModelFactory {
   public ViewModelFactory(Set keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
      super(keys, delegate, builder);
   }
}
