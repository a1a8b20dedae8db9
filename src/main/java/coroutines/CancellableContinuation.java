package coroutines;

/** A kotlinx cancellable continuation. */
public interface CancellableContinuation<T> extends Continuation<T>, kotlinx.coroutines.CancellableContinuation<T> {
}
