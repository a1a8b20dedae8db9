/*
 * Opens and wires up the search panel on a MainActivity. It shows the panel and fills the search
 * field with the query. It then hooks up the clear drawable, the text watcher, submit, focus and
 * the hint. Last, it installs a vertical list of the given suggestions and the close and voice
 * buttons. Everything runs in one invokeSuspend call with no suspension, and nothing happens when
 * the activity is null, destroyed or finishing.
 */
package app.chat.history;

import ai.axon.MainActivity;

import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.async.ChatCallback;
import app.chat.async.DispatchLambda;
import app.core.ViewUtils;
import app.navigation.FocusRunnable;

import chatgpt.axon.R;

import inputs.DrawableTouchListener;
import inputs.TextWatcherAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SearchPanelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MainActivity $activity;
	public final String $query;
	public final List $suggestions;

	public SearchPanelCoroutine(final MainActivity activity, final String query, final List suggestions, final Continuation continuation) {
		super(2, continuation);
		this.$activity = activity;
		this.$query = query;
		this.$suggestions = suggestions;
	}

	public final Continuation create(Object value, final Continuation continuation) {
		MainActivity activity = this.$activity;
		String query = this.$query;
		List suggestions = this.$suggestions;
		return new SearchPanelCoroutine(activity, query, suggestions, continuation);
	}

	public final Object invoke(final Object scope, final Object continuation) {
		return ((SearchPanelCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object result) {
		CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		final List suggestions = this.$suggestions;
		final MainActivity activity = this.$activity;
		// All setup is skipped unless the activity is alive, so a late start after the activity
		// closes touches no views.
		if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
			ViewUtils.setVisible((RelativeLayout) activity.getBinding().pageViews.searchPanel, true);
			RecyclerView suggestionView = (RecyclerView) activity.getBinding().pageViews.suggestionsList;
			Intrinsics.checkNotNullExpressionValue(suggestionView, "it.binding.searchPanelInclude.spSuggestions");
			EditText searchText = (EditText) activity.getBinding().pageViews.searchText;
			Intrinsics.checkNotNullExpressionValue(searchText, "it.binding.searchPanelInclude.spSearchText");
			searchText.setText(this.$query);
			// Puts the cursor after the prefilled query, for example at position 5 for "hello".
			searchText.setSelection(searchText.length());
			// This runner is used only through the text watcher installed below, so it runs on
			// text changes only when the end drawable exists.
			ActionRunner action = new ActionRunner(0, suggestionView, activity, searchText);
			// Index 2 is the end (right) compound drawable
			Drawable drawable = searchText.getCompoundDrawables()[2];
			// Without an end drawable, none of the clear-icon update, the text watcher or the
			// touch listener is installed.
			if (drawable != null) {
				DispatchLambda updateClearDrawable = new DispatchLambda(searchText, 2, drawable);
				// Invoked once now as well as from the watcher, so its effect also applies to the
				// prefilled text before any edit.
				updateClearDrawable.invoke();
				searchText.addTextChangedListener(new TextWatcherAdapter(action, updateClearDrawable));
				ChatCallback cb = new ChatCallback(searchText, 2);
				searchText.setOnTouchListener(new DrawableTouchListener(searchText, cb));
			}

			searchText.setOnEditorActionListener(new SearchSubmitListener(activity));
			searchText.requestFocus();
			// With window focus and the field focused, the focus runnable is posted for after the
			// current frame; with no window focus it is retried after 3000 ms; with window focus
			// but an unfocused field, nothing is posted.
			if (searchText.hasWindowFocus()) {
				if (searchText.isFocused()) {
					searchText.post(new FocusRunnable(searchText, 1));
				}
			} else {
				searchText.postDelayed(new FocusRunnable(searchText, 0), 3000L);
			}

			// This is the same search field as searchText, fetched again from the binding.
			EditText hintTarget = (EditText) activity.getBinding().pageViews.searchText;
			ChatSearchHelper helper = SearchPanel.searchHelper;
			String hint;
			// The hint text comes from the shared helper's activity; with no helper, the hint is
			// cleared with null.
			if (helper != null) {
				hint = helper.activity.getString(R.string.search_hint);
				Intrinsics.checkNotNullExpressionValue(hint, "mainActivity.getString(R.string.search_hint)");
			} else {
				hint = null;
			}

			hintTarget.setHint(hint);
			// Orientation 1 is vertical, and the list is not reversed.
			suggestionView.setLayoutManager(new LinearLayoutManager(activity, 1, false));

			// The ShowMessageLambda variants 0, 1 and 2 become the click, fill and remove
			// callbacks, in that order.
			HistoryAdapter adapter = new HistoryAdapter(activity, suggestions, new ShowMessageLambda(activity, 0), new ShowMessageLambda(activity, 1), new ShowMessageLambda(activity, 2));
			suggestionView.setAdapter(adapter);
			((AppCompatImageView) activity.getBinding().pageViews.closeButton).setOnClickListener(new VoiceSearchClickListener(activity, 0));
			((ImageView) activity.getBinding().pageViews.voiceButton).setOnClickListener(new VoiceSearchClickListener(activity, 1));
		}

		return Unit.INSTANCE;
	}
}
