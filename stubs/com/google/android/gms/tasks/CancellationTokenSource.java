// Stand-in for the Play services cancellation token source (not available here): remembers that
// it was cancelled; no task listens to it.
package com.google.android.gms.tasks;

public final class CancellationTokenSource {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
