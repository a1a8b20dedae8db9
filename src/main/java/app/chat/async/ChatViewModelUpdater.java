/*
 * Coroutine body that sets the messages live data of a ChatViewModel to a list captured at
 * construction. create pairs the same model and list with a new continuation, and invoke runs it
 * with Unit. invokeSuspend publishes exactly once and returns without suspending.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Hands the given items to the chat view model's messages. */
public final class ChatViewModelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel model;
    public final List items;

    public ChatViewModelUpdater(ChatViewModel chatViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.model = chatViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatViewModelUpdater(this.model, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatViewModelUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure throws here, so no publish happens after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        // The stored list reference is published unchanged, and an empty list is treated like any
        // other.
        this.model.messages.publish(this.items);
        return Unit.INSTANCE;
    }
}
