package dagger.hilt.android.internal.lifecycle;

/** Entry point an activity component answers with its view model factory data. */
public interface ActivityFactoryEntryPoint {
}
