// Stand-in for a Play Billing library internal message builder (not available here): holds the
// message being built; there is no billing service on this machine to send it to.
package com.google.android.gms.internal.play_billing;

public final class zzet {
    /** The message being built. */
    public final Object b;

    zzet(Object b) {
        this.b = b;
    }

    /** Prepares the message for changes; nothing to do here. */
    public void e() {
    }

    /** Returns the built message. */
    public Object c() {
        return b;
    }
}
