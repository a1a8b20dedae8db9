package app.work

import androidx.work.CoroutineWorker

/**
 * Completes the future held by [lfh] with the foreground info of [worker].
 */
suspend fun setForegroundCoroutine(lfh: ListenableFutureHolder, worker: CoroutineWorker) {
    // Suspends until the foreground info is ready, then completes the future with it.
    lfh.future.set(worker.getForegroundInfo())
}
