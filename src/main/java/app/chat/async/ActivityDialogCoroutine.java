/*
 * Coroutine body that shows a LimitReachedPromptFragment over the given ChatActivity. create
 * builds a fresh instance bound to the same activity, and invoke runs it once with Unit.
 * invokeSuspend checks the activity's state before passing the dialog to AppGlobals.showDialog,
 * and it finishes without suspending.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatActivity;

import app.ui.prompt.LimitReachedPromptFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/** Shows the prompt dialog while the activity is still alive. */
public final class ActivityDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ai.axon.ui.chat.ChatActivity activity;

    public ActivityDialogCoroutine(ai.axon.ui.chat.ChatActivity chatActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = chatActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here and no dialog
        // is shown.
        kotlin.ResultKt.throwOnFailure(obj);
        ai.axon.ui.chat.ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "activity");
        // A destroyed or finishing activity gets no dialog, and the body just completes with Unit.
        if (!(!chatActivity.isDestroyed() && !chatActivity.isFinishing())) {
            return Unit.INSTANCE;
        }
        app.core.AppGlobals.showDialog(new LimitReachedPromptFragment(chatActivity), chatActivity);
        return Unit.INSTANCE;
    }
}
