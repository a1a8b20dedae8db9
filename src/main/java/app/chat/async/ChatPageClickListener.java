package app.chat.async;

import ai.axon.MainActivity;
import ai.axon.ui.chat.ChatActivity;
import ai.axon.ui.chat.ChatPageFragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.history.ChatSearchHelper;
import app.chat.history.SearchPanel;

import billing.BillingManager;

/**
 * Click handler for the chat page buttons: [kind] 0 opens the paywall,
 * 1 shows the chat history, 2 opens a chat and any other value opens a
 * chat with the `introPending` flag set.
 */
public final class ChatPageClickListener implements View.OnClickListener {
    public final int kind;
    public final ai.axon.ui.chat.ChatPageFragment fragment;

    public ChatPageClickListener(ai.axon.ui.chat.ChatPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // getActivity() is null when the fragment is detached, and that null is passed on
                // as is.
                BillingManager.openPaywall(fragment.getActivity(), "chat_page");
                break;
            case 1:
                {
                    Activity activity = fragment.getActivity();
                    // Skipped when the fragment is detached or its activity is going away. The
                    // cast requires the host to be MainActivity.
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        SearchPanel.open((MainActivity) activity,
                                new ChatSearchHelper((AppCompatActivity) activity,
                                        fragment.historyViewModel.getValue()),
                                "");
                    }
                    break;
                }
            case 2:
                // Same intent and flags as the default case, but introPending is left as it is.
                fragment.startActivity(new Intent(fragment.getContext(), ChatActivity.class).setFlags(276824064));
                break;
            default:
                // Static flag set before the launch so the new ChatActivity can read it. Nothing
                // in this method clears it afterwards.
                ChatActivity.introPending = true;
                fragment.startActivity(new Intent(fragment.getContext(), ChatActivity.class).setFlags(276824064));
                break;
        }
    }
}
