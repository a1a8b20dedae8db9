package dialogs;

import android.content.Context;

/** A bottom dialog (library branches of ActionClickListener / ButtonClickListener only dismiss it). */
public class AppBottomDialog extends AppDialog {
    public AppBottomDialog(Context context) {
        super(context);
    }
}
