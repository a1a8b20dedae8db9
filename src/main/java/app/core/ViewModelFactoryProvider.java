/*
 * Hilt entry point that activity components implement to supply view model factory data as an
 * untyped pair.
 */
package app.core;

import kotlin.Pair;

/** Activity entry point: the view model keys (first) and the view model component builder (second). */
public interface ViewModelFactoryProvider extends dagger.hilt.android.internal.lifecycle.ActivityFactoryEntryPoint {
   Pair factoryData();
}
