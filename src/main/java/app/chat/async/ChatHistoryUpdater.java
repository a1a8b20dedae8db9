/*
 * Coroutine body that publishes a fixed list to the chats live data of a ChatHistoryViewModel.
 * create binds the same model and list to a new continuation, and invoke starts it with Unit.
 * invokeSuspend publishes once and completes without suspending.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatHistoryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Hands the given items to the history view model's chats. */
public final class ChatHistoryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatHistoryViewModel model;
    public final List items;

    public ChatHistoryUpdater(ChatHistoryViewModel chatHistoryViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.model = chatHistoryViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatHistoryUpdater(this.model, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatHistoryUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is published.
        kotlin.ResultKt.throwOnFailure(obj);
        // The list captured at construction is passed as it is, and an empty list is published
        // like any other.
        this.model.chats.publish(this.items);
        return Unit.INSTANCE;
    }
}
