/*
 * RecyclerView adapter that lists ChatSummary rows for a ChatPageFragment. items starts empty and
 * is a public field, so callers swap in a new list; getItemCount reads its size and
 * onBindViewHolder reads the entry at each position. Rows are inflated from cell_chat_history into
 * HistoryItemViewHolder and filled with the user post, the system post and a formatted date.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatPageFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.axon.R;

import entities.ChatSummary;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatHistoryAdapter extends RecyclerView.Adapter
{
    /**
     * Holds ChatSummary entries; onBindViewHolder casts each element, so an element of any other
     * type fails with ClassCastException.
     */
    public List items;
    public final ChatPageFragment fragment;

    public ChatHistoryAdapter(ChatPageFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(historyItemViewHolder, "holder");
        historyItemViewHolder.userPost.setText(((ChatSummary) this.items.get(position)).userPost);
        historyItemViewHolder.systemPost.setText(((ChatSummary) this.items.get(position)).systemPost);
        Context context = this.fragment.getContext();
        // date is passed to Date(long), so it is read as milliseconds since the epoch.
        long time = ((ChatSummary) this.items.get(position)).date;
        // Both formats follow the locale and the 12/24-hour setting of the fragment's context.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(time);
        historyItemViewHolder.dateText.setText(
                com.mbridge.msdk.playercommon.a_2.g(dateFormat.format(date), " ", timeFormat.format(date)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // because there is a single row type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_chat_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new HistoryItemViewHolder(this, v);
    }
}
