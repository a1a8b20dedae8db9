/*
 * Single-method callback for a job's completion; it receives nothing about how the job ended.
 */
package app.coroutine;

/** Told onJobCompleted() when the job it waits on completes (library leftover). */
public interface JobCompletionListener {
    void onJobCompleted();
}
