/*
 * Runnable posted to bring up the soft keyboard for one view.
 */
package app.navigation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for a view. Kind 1 runs on the next frame after focus; kind 0 is the
 * delayed retry, which requests focus first.
 */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 asks for focus itself; kind 1 relies on focus already being given.
        if (kind == 0) {
            view.requestFocus();
        }
        // If focus did not land, for example because the view is not focusable, no keyboard is
        // shown.
        if (view.isFocused()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the
                // system may decline it.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
