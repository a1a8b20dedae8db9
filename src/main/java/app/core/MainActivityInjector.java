package app.core;

/** Injects MainActivity; it has no injected members. */
public interface MainActivityInjector {
}
