/*
 * Swaps a HistoryAdapter's item list for a new suggestion list and has the RecyclerView redraw
 * every row; the body runs once with no suspension point.
 */
package app.chat.history;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryAdapter $list;
	public final List $suggestions;

	public UpdateListCoroutine(final HistoryAdapter adapter, final List suggestions, final Continuation continuation) {
		super(2, continuation);
		this.$list = adapter;
		this.$suggestions = suggestions;
	}

	public final Continuation create(final Object value, final Continuation continuation) {
		return new UpdateListCoroutine(this.$list, this.$suggestions, continuation);
	}

	public final Object invoke(final Object scope, final Object continuation) {
		return ((UpdateListCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	public final Object invokeSuspend(Object result) {
		CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		HistoryAdapter adapter = this.$list;
		// The list is stored by reference, so later changes to it reach the adapter but need
		// another notify before they show.
		adapter.items = this.$suggestions;
		// A full refresh rebinds all rows without item animations, and RecyclerView expects this
		// call on the main thread.
		adapter.notifyDataSetChanged();
		return Unit.INSTANCE;
	}
}
