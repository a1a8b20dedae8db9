package app.coroutine;

/** The key a context element is found under. */
public interface Key {
}
