/*
 * Bridges a finished task to a suspended coroutine by resuming or cancelling the stored
 * CancellableContinuation once the task completes.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a continuation with the outcome of a task.
 */
public final class ContinuationCompletionListener implements OnCompleteListener {

  public final CancellableContinuation continuation;

  public ContinuationCompletionListener(CancellableContinuation continuation) {
    super();
    this.continuation = continuation;
  }

  @Override public final void onComplete(Task task) {
    // Failure is tested before cancellation and success, so getResult, which throws for failed or
    // cancelled tasks, runs only on success.
    Exception exception = task.getException();
    CancellableContinuation continuation = this.continuation;
    if (exception == null) {
      if (task.isCanceled()) {
        continuation.cancel(null);
      } else {
        continuation.resumeWith(task.getResult());
      }
    } else {
      continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }
  }

}
