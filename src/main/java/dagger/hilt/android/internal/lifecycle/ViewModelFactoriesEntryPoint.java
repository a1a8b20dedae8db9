/*
 * The keys are class names, because HiltViewModelFactory looks them up with getName().
 */
package dagger.hilt.android.internal.lifecycle;

import java.util.Map;

/** Entry point a view model component answers: view model class name to the provider building it. */
public interface ViewModelFactoriesEntryPoint {
   Map getHiltViewModelMap();
}
