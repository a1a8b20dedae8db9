package fontrequest;

import androidx.core.provider.FontsContractCompat;

/** Hands a failed font request's status on to its callback. */
public final class TypefaceFailedTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public TypefaceFailedTask(Object owner, Object callback, int status) {
        this.a = owner;
        this.b = callback;
        this.c = status;
    }

    @Override
    public void run() {
        if (b instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) b).onTypefaceRequestFailed(c);
        }
    }
}
