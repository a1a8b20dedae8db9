/*
 * Ensures a wrapped continuation is resumed at most once and tells the caller whether the result
 * came before it suspended. The volatile result starts UNDECIDED. If resumeWith runs first, it
 * stores the value there. If getOrThrow runs first, it swaps in COROUTINE_SUSPENDED, and a later
 * resumeWith marks the field RESUMED and forwards the value to the delegate. Compare-and-set
 * through RESULT_UPDATER settles races between the two.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result.Failure;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import stackframes.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {

  /**
   * Must stay volatile and keep the name "result": RESULT_UPDATER finds it by that name, and
   * newUpdater fails at class load otherwise.
   */
  private volatile Object result;
  public final Continuation delegate;

  /**
   * Returns the stored result, or COROUTINE_SUSPENDED while none is available yet; a stored failure is rethrown.
   */
  public final Object getOrThrow() {
    try {
    Object result = this.result;
    if (result == CoroutineSingletons.UNDECIDED) {
      AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
      // Losing this race means resumeWith stored a value meanwhile, so the field is read again.
      if (updater.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      result = this.result;
    }
    // RESUMED means the value already went to the delegate; the caller still sees a suspension.
    if (result == CoroutineSingletons.RESUMED) {
      return CoroutineSingletons.COROUTINE_SUSPENDED;
    } else if (result instanceof Failure) {
      throw ((Failure) result).exception;
    }
    return result;
    } catch (Throwable t) { throw rethrow(t); }
  }

  @Override public final CoroutineContext getContext() {
    return delegate.getContext();
  }

  public SafeContinuation(Continuation delegate) {
    this.delegate = delegate;
    this.result = CoroutineSingletons.UNDECIDED;
  }

  @Override public final CoroutineStackFrame getCallerFrame() {
    Continuation delegate = this.delegate;
    return (delegate instanceof CoroutineStackFrame) ? (CoroutineStackFrame) delegate : null;
  }

  @Override public final void resumeWith(Object result) {
    while (true) {
    Object cur = this.result;
    if (cur == CoroutineSingletons.UNDECIDED) {
      AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
      // Resumed before getOrThrow ran: the value is parked here for getOrThrow to return directly.
      if (updater.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
        return;
      }
      continue;
    }
      if (cur == CoroutineSingletons.COROUTINE_SUSPENDED) {
        AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
        if (updater.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
          delegate.resumeWith(result);
        } else {
          continue;
        }
        return;
      }
    // Reached when a value is already stored or the state is RESUMED, that is, on a second resume.
    throw new IllegalStateException("Already resumed");
    }
  }

  @Override public final String toString() {
    return "SafeContinuation for " + delegate;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
  static {
    RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
  }

}
