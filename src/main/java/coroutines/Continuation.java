package coroutines;

/** A kotlinx cancellable continuation. */
public interface Continuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
