/*
 * Holds the user post, system post and date views of one cell_chat_history row, and makes the
 * whole row clickable through an ActionClickListener built from the adapter and this holder.
 */
package app.chat.async;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.axon.R;

import kotlin.jvm.internal.Intrinsics;

import ui.listeners.ActionClickListener;

public final class HistoryItemViewHolder extends RecyclerView.ViewHolder
{
    public static final int DEFAULT_KIND = 0;
    public final TextView userPost;
    public final TextView systemPost;
    public final TextView dateText;

    public HistoryItemViewHolder(ChatHistoryAdapter adapter, View view)
    {
        super(view);
        // The adapter is used only to build the click listener, and a null adapter fails here at
        // construction.
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        View findViewById = view.findViewById(R.id.user_post);
        // Each lookup fails fast with a named message if the layout lacks the id, instead of
        // failing later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.user_post)");
        this.userPost = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.system_post);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.system_post)");
        this.systemPost = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.date)");
        this.dateText = (TextView) findViewById3;
        view.setOnClickListener(new ActionClickListener(adapter, 1, this));
    }
}
