package app.chat.async;

import ai.axon.ui.chat.ChatActivity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import app.core.DebugFlags;
import app.ui.prompt.AdvancedFeaturePromptFragment;

import billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text watcher shared by the chat input ([kind] 0, target is the
 * `ChatActivity`) and a `SearchView` query field (any other kind).
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final KeyEvent.Callback target;

    public InputTextWatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Updates the voice prompt and shows the advanced-feature prompt for
     * long input when it is allowed.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                ChatActivity activity = (ChatActivity) target;
                // Passes true only while the field is empty.
                activity.showVoicePrompt(s.length() == 0);
                {
                    // Equivalent to "debug flag off and not premium". With the debug flag on, the
                    // prompt never shows.
                    boolean promptAllowed = DebugFlags.enabled && !BillingManager.subscribed ? false : !BillingManager.subscribed;
                    // This runs on every change while the text exceeds 500 characters, so each
                    // further keystroke past the limit shows the prompt again.
                    if (promptAllowed && s.length() > 500 && (!activity.isDestroyed() && !activity.isFinishing())) {
                        app.core.AppGlobals.showDialog(new AdvancedFeaturePromptFragment(), activity);
                    }
                }
                break;
            default:
                // The search field kind ignores afterTextChanged.
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                break;
            default:
                SearchView searchView = (SearchView) target;
                // The SearchView's query, buttons and voice button are private to appcompat; its
                // own text watcher updates them.
                searchView.getClass();
                s.toString();
                break;
        }
    }
}
