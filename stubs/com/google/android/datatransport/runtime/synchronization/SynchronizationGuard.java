// Stand-in for the data transport runtime's synchronization guard (not available here): only the
// critical-section callback type that callers implement.
package com.google.android.datatransport.runtime.synchronization;

/**
 * There is no runCriticalSection here, unlike the runtime's guard, which runs a section while the
 * guard is held.
 */
public interface SynchronizationGuard {
    /** Work to run while the guard is held. */
    interface CriticalSection<T> {
        T execute();
    }
}
