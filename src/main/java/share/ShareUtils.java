/*
 * Wraps a plain-text ACTION_SEND in a system chooser and starts it from whatever Context the
 * caller holds.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Sharing through the system's share sheet. */
public final class ShareUtils {
    private ShareUtils() {
    }

    /** Offers text to the apps that take ACTION_SEND text, through a chooser. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser with the system's default heading.
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without NEW_TASK throws, so
            // application or service contexts need this flag.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
