package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AlertDialog builder whose positive button and cancelability can also be set through params. */
public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        if (params.positiveButtonText != null) {
            setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        setCancelable(params.cancelable);
        return super.create();
    }
}
