/*
 * A coroutine body with no work: invokeSuspend only rethrows a failed result and returns Unit, so
 * launching it completes at once without suspending.
 */
package app.chat.history;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public StartupCoroutine(Continuation continuation) {
      super(2, continuation);
   }

   public final Continuation create(Object value, Continuation continuation) {
      // It captures no state, so a fresh instance needs only the continuation.
      return new StartupCoroutine(continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      // Builds a new instance for the given continuation and runs it directly; the scope argument
      // is only cast.
      return ((StartupCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
