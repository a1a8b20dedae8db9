package dagger.hilt.android.internal.managers;

/** Entry point marker the application component carries; it has no members. */
public interface ComponentManagerEntryPoint {
}
