/*
 * One Function0 class serves two callbacks, chosen by kind. Its two untyped slots change meaning
 * with kind, and invoke casts them. invoke always returns Unit.
 */
package app.chat.async;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import app.core.ViewUtils;

import bindings.ChatPageViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambdas merged into one class; kind picks one. Kind 1 (a LimitReachedPromptFragment and its
 * views): the rewarded ad is about to show, so the loading spinner hides. Kind 2 (the search field
 * and its end drawable): the clear drawable shows only while the field holds text.
 */
public final class DispatchLambda implements Function0 {
    /**
     * Read only by kind 2, as the EditText whose end drawable is set.
     */
    public final Object first;
    public final int kind;
    /**
     * For kind 1 it is the ChatPageViews whose progressBar hides; for kind 2 it is the Drawable
     * shown at the field's end.
     */
    public final Object second;

    public DispatchLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ViewUtils.setVisible(((ChatPageViews) second).progressBar, false);
                break;
            // Every kind except 1 lands here, so any such kind must carry an EditText and a
            // Drawable, or the casts throw.
            default:
                // Set back while the field holds text, since clearing it (ChatCallback kind 2)
                // removes the drawable.
                EditText field = (EditText) first;
                // Only the end slot is filled, and start, top and bottom are cleared.
                // setCompoundDrawables draws with the drawable's own bounds, so those must already
                // be set.
                field.setCompoundDrawables(null, null, field.length() > 0 ? (Drawable) second : null, null);
                break;
        }
        // Returning Unit lets Kotlin callers treat this as a Unit-returning function.
        return Unit.INSTANCE;
    }
}
