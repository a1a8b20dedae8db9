package app.chat.async;

/** Injects ChatActivity; it has no injected members. */
public interface ChatActivityInjector {
}
