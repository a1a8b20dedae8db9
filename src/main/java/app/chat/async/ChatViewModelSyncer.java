/*
 * Coroutine body that publishes a fixed list to the messages live data of a ChatViewModel. create
 * binds the same model and list to a new continuation, and invoke starts it once with Unit.
 * invokeSuspend does the publish and completes without suspending.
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
public final class ChatViewModelSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel model;
    public final List items;

    public ChatViewModelSyncer(ChatViewModel chatViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.model = chatViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatViewModelSyncer(this.model, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatViewModelSyncer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown and nothing is
        // published.
        kotlin.ResultKt.throwOnFailure(obj);
        // The list captured at construction becomes the published value, whether it is empty or
        // not.
        this.model.messages.publish(this.items);
        return Unit.INSTANCE;
    }
}
