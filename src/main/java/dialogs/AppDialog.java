package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog (library branches of ActionClickListener / ButtonClickListener only dismiss it). */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
