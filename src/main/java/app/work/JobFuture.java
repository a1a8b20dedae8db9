/*
 * Holds one settable future, created empty with the object, for other code to set or cancel.
 */
package app.work;

import androidx.work.impl.utils.futures.SettableFuture;

/** A listenable future tied to a job (library leftover): underlying completes with the job. */
public final class JobFuture {
    public final SettableFuture<Object> underlying = SettableFuture.create();
}
