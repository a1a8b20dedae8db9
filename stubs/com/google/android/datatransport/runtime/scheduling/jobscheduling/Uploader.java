// Stand-in for the data transport runtime's uploader (not available here): holds the two stores
// that callers write to; it uploads nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class Uploader {
    /** Where pending events are kept. */
    public interface EventStore {
        /** Removes the given events from the store. */
        void B(Iterable<?> events);
    }

    /** Where counts of dropped events are kept. */
    public interface ClientHealthMetricsStore {
        /** Adds count dropped events for logSource, dropped for reason. */
        void e(long count, LogEventDropped.Reason reason, String logSource);
    }

    public final EventStore c;
    public final ClientHealthMetricsStore i;

    public Uploader(EventStore c, ClientHealthMetricsStore i) {
        this.c = c;
        this.i = i;
    }
}
