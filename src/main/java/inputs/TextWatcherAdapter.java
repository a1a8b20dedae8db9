/*
 * Acts only in afterTextChanged, where it runs updateDrawable and then onChange for every edit;
 * the other two TextWatcher callbacks are empty.
 */
package inputs;

import android.text.Editable;
import android.text.TextWatcher;

import app.chat.async.DispatchLambda;

import kotlin.jvm.functions.Function0;

/** After each edit: updates the clear drawable, then runs the change action (a new search). */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function0<?> onChange;
    public final DispatchLambda updateDrawable;

    public TextWatcherAdapter(Function0<?> onChange, DispatchLambda updateDrawable) {
        this.onChange = onChange;
        this.updateDrawable = updateDrawable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // updateDrawable runs first, so if it throws, onChange does not run for that edit.
        updateDrawable.invoke();
        onChange.invoke();
    }
}
