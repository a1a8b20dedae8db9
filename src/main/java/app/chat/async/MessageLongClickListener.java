/*
 * Long-press handler for a message row that copies the row's current postText through the
 * adapter's copyText.
 */
package app.chat.async;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Long-press copies the message text. */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessageAdapter owner;
    public final MessageViewHolder holder;

    public MessageLongClickListener(ChatMessageAdapter owner, MessageViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        ChatMessageAdapter outer = owner;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        MessageViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        outer.copyText(holder.postText.getText().toString());
        // Returning true consumes the long press, so the view does not also deliver a click.
        return true;
    }
}
