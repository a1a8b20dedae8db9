package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

/** Dialog fragment base of the prompts: l is its dialog, h(..) dismisses it. */
public class p_2 extends DialogFragment {
    /** The dialog, set when it is created (before onCreateView). */
    public Dialog l;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        l = super.onCreateDialog(savedInstanceState);
        return l;
    }

    public void h(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
