/*
 * Holds the share, copy and voice buttons and the post text of one message row.
 * MessageActionClickListener and MessageLongClickListener read postText through this holder.
 */
package app.chat.async;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.axon.R;

import kotlin.jvm.internal.Intrinsics;

/** Holds the views of a single chat message row. */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final View shareButton;
    public final TextView postText;
    public final View copyButton;
    public final View voiceButton;

    public MessageViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.share);
        // Each lookup fails at construction, with the id in its message, if the row layout lacks
        // that view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.share)");
        // The buttons are kept as plain View, so any view type with these ids works; only the post
        // view is cast to TextView and must be one.
        this.shareButton = findViewById;
        View findViewById2 = itemView.findViewById(R.id.post);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.post)");
        this.postText = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.copy);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.copy)");
        this.copyButton = findViewById3;
        View findViewById4 = itemView.findViewById(R.id.voice);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.voice)");
        this.voiceButton = findViewById4;
    }
}
