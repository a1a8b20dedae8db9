/*
 * Creates its future unset at construction; readers wait on it until the ForegroundInfo is set.
 */
package app.work;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;

/** Holds the future that the worker's foreground info completes. */
public final class ListenableFutureHolder {
    public final SettableFuture<ForegroundInfo> future = SettableFuture.create();
}
