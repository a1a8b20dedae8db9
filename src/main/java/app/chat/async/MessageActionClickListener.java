/*
 * Click handler for the share, copy and speak buttons of a message row, each of which reads the
 * row's current postText. Kind 0 shares the text through ShareUtils with the adapter's context,
 * and kind 1 copies it through the adapter. Every other kind speaks it through a fresh
 * TextToSpeech engine kept in the shared TextToSpeechHolder.
 */
package app.chat.async;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.ui.prompt.Callback;

import kotlin.jvm.internal.Intrinsics;

import share.ShareUtils;

import speech.SpeechInitListener;

import tts.TextToSpeechHolder;

/**
 * Handles the share / copy / speak buttons of a [MessageViewHolder];
 * [kind] selects the action.
 */
public final class MessageActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatMessageAdapter owner;
    public final MessageViewHolder holder;

    public MessageActionClickListener(ChatMessageAdapter owner, MessageViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // A null owner or holder fails here with a named parameter, before any text is
                // read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                String postText = holder.postText.getText().toString();
                ShareUtils.shareText(owner.context, postText);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                owner.copyText(holder.postText.getText().toString());
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                String speakText = holder.postText.getText().toString();
                Context context = owner.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(speakText, "text");
                // The text to speak is placed in this Callback, which the new engine's init
                // listener receives.
                Callback callback = new Callback(speakText, 2);
                // Replace any running engine before speaking the new text.
                TextToSpeech textToSpeech = TextToSpeechHolder.textToSpeech;
                // Only one engine is kept at a time: a running engine is shut down and cleared
                // before the next one is created, so rapid taps do not pile up engines.
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                    TextToSpeechHolder.textToSpeech = null;
                }
                TextToSpeechHolder.textToSpeech = new TextToSpeech(context, new SpeechInitListener(callback));
                break;
        }
    }
}
