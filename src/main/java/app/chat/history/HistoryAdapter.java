/*
 * Renders search suggestions in a RecyclerView. Every row is inflated from one layout into a
 * HistoryViewHolder, and binding picks the type and action icons from each SearchSuggestion's
 * keywordType. The adapter holds the item list and three callbacks, and the holders read
 * onKeywordClick from it. The item list can be replaced from outside, and RecyclerView must then
 * be notified.
 */
package app.chat.history;

import ai.axon.MainActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.axon.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final AppCompatActivity activity;
	public List items;
	public final Function1 onKeywordClick;
	public final Function1 onKeywordFill;
	public final Function1 onKeywordRemove;

	public HistoryAdapter(MainActivity activity, List items, ShowMessageLambda onKeywordClick, ShowMessageLambda onKeywordFill, ShowMessageLambda onKeywordRemove) {
		super();
		// Only the list is null-checked; the activity and callbacks are stored as given.
		Intrinsics.checkNotNullParameter(items, "items");
		this.activity = activity;
		this.items = items;
		this.onKeywordClick = onKeywordClick;
		this.onKeywordFill = onKeywordFill;
		this.onKeywordRemove = onKeywordRemove;
	}

	public int getItemCount() {
		return this.items.size();
	}

	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Each position must hold a SearchSuggestion; any other element fails the cast.
		final String keyword = ((SearchSuggestion) this.items.get(position)).keyword;
		final int keywordType = ((SearchSuggestion) this.items.get(position)).keywordType;
		if (holder instanceof HistoryViewHolder) {
			HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
			viewHolder.keywordText.setText((CharSequence) keyword);
			int iconRes;
			// decrement maps types 1, 2 and 3 to 0, 1 and 2, so type 1 shows the hot icon, type 2
			// the history icon and anything higher the search icon; type 0 makes decrement throw.
			switch (SampleData.decrement(keywordType)) {
				case 0:
					iconRes = R.drawable.ic_hot_24;
					break;
				case 1:
					iconRes = R.drawable.ic_history_24;
					break;
				default:
					iconRes = R.drawable.ic_search_24;
			}
			viewHolder.typeIcon.setImageResource(iconRes);

			ImageView image = viewHolder.selectIcon;
			Intrinsics.checkNotNullParameter(image, "image");
			// Type 2 rows get a close icon and all others an inward arrow; a suggestion from the
			// SearchSuggestion constructor has type 3, so it shows the search icon and the arrow.
			int selectRes = keywordType == 2 ? R.drawable.ic_close_24 : R.drawable.ic_arrow_inward_24;
			image.setImageResource(selectRes);
			return;
		}
	}

	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the row itself; parent is still
		// passed so the row's layout params resolve against it.
		final View view = LayoutInflater.from(this.activity).inflate(R.layout.search_popup_chat_history_cell, parent, false);
		Intrinsics.checkNotNullExpressionValue(view, "view");
		return new HistoryViewHolder(this, view);
	}
}
