/*
 * Binds the three views of one suggestion row and routes its taps. A tap anywhere on the row sends
 * the shown keyword to the adapter's onKeywordClick, while the trailing icon gets its own
 * ActionClickListener built from the adapter and this holder. The views are looked up once at
 * construction, so the row layout must contain spt_type, spt_keyword and spt_select.
 */
package app.chat.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.axon.R;

import kotlin.jvm.internal.Intrinsics;

import ui.listeners.ActionClickListener;

public final class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public static final int $type;
   public final HistoryAdapter adapter;
   public final ImageView typeIcon;
   public final TextView keywordText;
   public final ImageView selectIcon;

   static {
      $type = 0;
   }

   public HistoryViewHolder(final HistoryAdapter adapter, final View view) {
      super(view);
      this.adapter = adapter;
      // If an id is absent, findViewById returns null and the not-null check throws here when the
      // holder is created, not on first bind.
      final View typeView = view.findViewById(R.id.spt_type);
      Intrinsics.checkNotNullExpressionValue(typeView, "itemView.findViewById(R.id.spt_type)");
      this.typeIcon = (ImageView)typeView;
      final View keywordView = view.findViewById(R.id.spt_keyword);
      Intrinsics.checkNotNullExpressionValue(keywordView, "itemView.findViewById(R.id.spt_keyword)");
      this.keywordText = (TextView)keywordView;
      final View selectView = view.findViewById(R.id.spt_select);
      Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.spt_select)");
      this.selectIcon = (ImageView)selectView;
      this.selectIcon.setOnClickListener(new ActionClickListener(adapter, 3, this));
      view.setOnClickListener((View.OnClickListener)this);
   }

   public final void onClick(final View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Reads the keyword back from the TextView, so the callback gets whatever text
      // onBindViewHolder last set.
      this.adapter.onKeywordClick.invoke(this.keywordText.getText().toString());
   }
}
