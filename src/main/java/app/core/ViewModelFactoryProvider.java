package app.core;

/** Activity entry point: the view model keys (a) and the view model component builder (b). */
public interface ViewModelFactoryProvider extends b6.ActivityFactoryEntryPoint {
   b4.w_2 factoryData();
}
