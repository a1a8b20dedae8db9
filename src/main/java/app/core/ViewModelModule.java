package app.core;

/** Module of the view model component; its bindings are written out in ViewModelFactory. */
public final class ViewModelModule {
}
