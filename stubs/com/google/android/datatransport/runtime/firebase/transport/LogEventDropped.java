// Stand-in for the data transport runtime's dropped-event record (not available here): only the
// reasons an event is dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    /** Why events were dropped. The misspelling matches the name callers use. */
    public enum Reason {
        /**
         * The data transport runtime's Reason enum has more values than this one, such as
         * CACHE_FULL.
         */
        INVALID_PAYLOD
    }
}
