/*
 * A Runnable that delivers a font request's result. When run with kind 0, it casts value to
 * Typeface and passes it to the callback's onTypefaceRetrieved.
 */
package fontrequest;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Kind 0 hands the retrieved typeface on to a font request callback. */
public final class TypefaceTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object value;

    public TypefaceTask(int kind, Object owner, Object callback, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        // Any other kind, or a callback that is not a FontRequestCallback, makes run() a no-op.
        // value must be a Typeface or null, or the cast throws ClassCastException.
        if (kind == 0 && callback instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
        }
    }
}
