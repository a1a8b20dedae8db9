package app.core;

import kotlin.Pair;

/** Activity entry point: the view model keys (first) and the view model component builder (second). */
public interface ViewModelFactoryProvider extends b6.ActivityFactoryEntryPoint {
   Pair factoryData();
}
