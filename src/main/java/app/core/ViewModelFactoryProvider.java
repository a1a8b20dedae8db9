package app.core;

/** Activity entry point: the view model keys (a) and the view model component builder (b). */
public interface ViewModelFactoryProvider extends b6.a_2 {
   b4.w_2 factoryData();
}
