package app.chat.async;

/** Injects ChatPageFragment; it has no injected members. */
public interface ChatPageFragmentInjector {
}
