@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

/**
 * Completes [future] with the foreground info of [worker].
 */
internal suspend fun setForegroundCoroutine(future: JobListenableFuture<ForegroundInfo>, worker: CoroutineWorker) {
    // Suspends until the foreground info is ready, then completes the future with it.
    future.complete(worker.getForegroundInfo())
}
