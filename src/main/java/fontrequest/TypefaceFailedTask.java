/*
 * A Runnable that, when run, passes the stored failure status to the callback's
 * onTypefaceRequestFailed.
 */
package fontrequest;

import androidx.core.provider.FontsContractCompat;

/** Hands a failed font request's status on to its callback. */
public final class TypefaceFailedTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final int status;

    public TypefaceFailedTask(Object owner, Object callback, int status) {
        this.owner = owner;
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        // callback is typed Object; if it is null or not a FontRequestCallback, run() does nothing
        // and the status is dropped.
        if (callback instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(status);
        }
    }
}
