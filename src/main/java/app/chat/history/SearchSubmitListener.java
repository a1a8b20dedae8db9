/*
 * Submits the search field's text when the keyboard reports an action or Enter. It reads the
 * panel's search EditText from the activity binding, turns a null text into an empty string and
 * hands it to SearchPanel.submitSearch.
 */
package app.chat.history;

import ai.axon.MainActivity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


public final class SearchSubmitListener implements TextView.OnEditorActionListener {

    public final MainActivity activity;

    public SearchSubmitListener(MainActivity activity) {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        MainActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "$activity");
        // Submits on IME actions or the Enter key
        if (actionId != 6 && actionId != 5 && actionId != 3 && actionId != 4 && actionId != 2 && (event == null || event.getKeyCode() != 66)) {
            // The IDs 2 to 6 are IME_ACTION_GO, SEARCH, SEND, NEXT and DONE, and 66 is
            // KEYCODE_ENTER; any other action, or a null event with another ID, returns false so
            // the default handling runs.
            return false;
        } else {
            EditText searchText = (EditText) owner.getBinding().pageViews.searchText;
            Intrinsics.checkNotNullExpressionValue(searchText, "activity.binding.searchPanelInclude.spSearchText");
            Editable text = searchText.getText();
            String value;
            if (text != null) {
                value = text.toString();
            } else {
                value = null;
            }

            String query = value;
            if (value == null) {
                query = "";
            }

            SearchPanel.submitSearch(owner, query);
            // Returning true consumes the action so the editor does nothing further with it.
            return true;
        }
    }
}
