package app.core;

/** Injects BaseApplication; it has no injected members. */
public interface AppInjector {
}
