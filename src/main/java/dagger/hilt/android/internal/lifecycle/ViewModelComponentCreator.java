/*
 * HiltViewModelFactory calls build once for each Hilt view model it creates.
 */
package dagger.hilt.android.internal.lifecycle;

/** Builds a new view model component. */
public interface ViewModelComponentCreator {
   ViewModelFactoriesEntryPoint build();
}
