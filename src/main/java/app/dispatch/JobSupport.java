/*
 * Keeps a job's state in one volatile field, so stateUpdater can compare-and-set it without a
 * separate AtomicReference per job.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A job whose state is one node, a list of nodes, or a final value, changed by compare-and-set. */
public class JobSupport implements ParentJob {
    public volatile Object state;

    /**
     * newUpdater needs a volatile field named exactly "state" and fails at class setup otherwise,
     * so renaming the field breaks this.
     */
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "state");
}
