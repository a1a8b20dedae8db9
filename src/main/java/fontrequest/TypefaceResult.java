// Font request pieces of TaggedHolder, kept out of a "fonts" package: that folder on the class
// path would hide the fonts that Robolectric's native graphics loads.
package fontrequest;

import android.graphics.Typeface;

/** A font request's outcome: status 0 with the typeface, or a failure status. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    /**
     * The pair is not checked, so a null typeface with status 0, or a typeface with a failure
     * status, is stored as given.
     */
    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
