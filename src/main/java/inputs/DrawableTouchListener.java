/*
 * Checks each touch against a strip as wide as the right compound drawable, ending at the right
 * padding. Touches left of that strip fall through to the view. Touches on it are consumed, and
 * the action fires only on ACTION_UP.
 */
package inputs;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Runs the action when a touch ends on the text view's end (right) compound drawable. */
public final class DrawableTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final Function1<Object, ?> onDrawableTouch;

    public DrawableTouchListener(TextView textView, Function1<Object, ?> onDrawableTouch) {
        this.textView = textView;
        this.onDrawableTouch = onDrawableTouch;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable; with none set, the listener never
        // consumes a touch.
        Drawable end = textView.getCompoundDrawables()[2];
        // Example: view width 400, right padding 20, drawable 40 wide. Any x below 340 returns
        // false, and any x of 340 or more is a hit.
        if (end == null || event.getX() < textView.getWidth() - textView.getPaddingRight() - end.getBounds().width()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onDrawableTouch.invoke(textView);
        }
        return true;
    }
}
