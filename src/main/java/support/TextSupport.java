/*
 * Gives an EditText the emoji-support hooks it calls, each returning its argument unchanged, so
 * callers can always wrap input connections and key listeners without branching.
 */
package support;

import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * Emoji support of an EditText. No emoji library is on this build's class path, so input
 * connections and key listeners pass through unchanged; enabled records the view's setting.
 */
public final class TextSupport {
    public final EditText view;
    /**
     * Starts true; setEnabled is its only writer.
     */
    public boolean enabled = true;

    public TextSupport(EditText view) {
        this.view = view;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return inputConnection;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Logs the error with its stack trace at the given priority (6 is Log.ERROR). */
    public static void logError(Throwable e, int priority) {
        // Log.println takes the priority as its first argument, so any android.util.Log level
        // works; the tag is fixed.
        Log.println(priority, "TextSupport", Log.getStackTraceString(e));
    }
}
