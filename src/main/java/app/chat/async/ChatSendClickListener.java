/*
 * Click handler for the chat input row. A send click hides the keyboard and trims the input. If
 * text remains, it clears the field and launches a SendMessageTask on the main dispatcher in the
 * activity's lifecycle scope. Other kinds start voice search.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatActivity;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import entity.ChatEntry;

import keyboard.KeyboardUtils;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Click handler for the chat input row: [kind] 0 sends the typed message,
 * any other value starts voice input.
 */
public final class ChatSendClickListener implements View.OnClickListener {
    public final int kind;
    public final ai.axon.ui.chat.ChatActivity activity;

    public ChatSendClickListener(ai.axon.ui.chat.ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // The keyboard is hidden even when the message turns out to be blank.
                    KeyboardUtils.hideKeyboard(activity);
                    String message = StringsKt.trim(activity.binding.messageInput.getText().toString()).toString();
                    // Input made only of spaces trims to empty and is dropped, and the field is
                    // then left with its spaces.
                    if (!StringsKt.isBlank(message)) {
                        activity.binding.messageInput.setText("");
                        ChatEntry chatMessage = new ChatEntry(0L, 2, 0, message, 111);
                        LifecycleCoroutineScopeImpl scope = app.core.AppGlobals.lifecycleScope(activity);
                        // Launching in the lifecycle-bound scope lets the send outlive this click,
                        // while it is still cancelled along with the activity's lifecycle.
                        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                                new SendMessageTask(activity, chatMessage, null));
                    }
                    break;
                }
            default:
                activity.startVoiceSearch();
                break;
        }
    }
}
