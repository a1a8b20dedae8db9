/*
 * Coroutine body that publishes a captured list to a PublishingLiveData. create binds the same
 * live data and list to a new continuation, and invoke starts it once with Unit. invokeSuspend
 * does the single publish without suspending.
 */
package app.chat.async;

import app.core.PublishingLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Hands the given items to the live data. */
public final class ItemsPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublishingLiveData liveData;
    public final List items;

    public ItemsPublisher(PublishingLiveData liveData, List list, Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsPublisher(this.liveData, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsPublisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result from resumption is rethrown before anything is published.
        kotlin.ResultKt.throwOnFailure(obj);
        // Whatever list was captured is published, including an empty one; nothing is filtered
        // here.
        this.liveData.publish(this.items);
        return Unit.INSTANCE;
    }
}
