package app.core;

/** Entry point marker the application component carries; it has no members. */
public interface ApplicationEntryPoint {
}
