// Stand-in for the Play services Task (not available here): the outcome accessors callers read.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    /** The failure, or null if the task did not fail. */
    public abstract Exception getException();

    public abstract boolean isCanceled();

    public abstract TResult getResult();
}
