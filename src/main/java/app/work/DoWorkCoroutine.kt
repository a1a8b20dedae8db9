@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

/**
 * Runs [CoroutineWorker.doWork] and completes the worker's future with its result,
 * or with the exception if doing the work or setting the result fails.
 */
suspend fun doWorkCoroutine(worker: CoroutineWorker) {
    try {
        worker.future.set(worker.doWork())
    } catch (t: Throwable) {
        // Catches every Throwable, including coroutine cancellation, so the future always
        // completes.
        worker.future.setException(t)
    }
}
