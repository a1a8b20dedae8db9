package dialogs;

import android.content.Context;
import android.content.DialogInterface;

/** Settings a DialogBuilder applies when it creates the dialog. */
public final class DialogParams {
    public final Context context;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
