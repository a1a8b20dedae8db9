/*
 * Wraps the given EditText in a new TextSupport at construction. helper is typed Object, so
 * callers must cast it back before use.
 */
package emoji;

import android.widget.EditText;

import support.TextSupport;

/** Emoji handling of an EditText; helper does the work. */
public final class EmojiSupport {
    public final Object helper;

    public EmojiSupport(EditText view) {
        this.helper = new TextSupport(view);
    }
}
