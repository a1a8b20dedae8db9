package coroutines;

/** A Kotlin continuation. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
