package app.chat.history;

import functions.BinaryFunction;

import results.UnitValue;

import scopes.TaskScope;

import suspending.TaskContinuation;

import suspendlambdas.SuspendBlock;

import suspendstate.SuspendMarker;

/**
 * Suspend block that does no work and never suspends.
 */
public final class StartupCoroutine extends SuspendBlock implements BinaryFunction {
   public StartupCoroutine(TaskContinuation continuation) {
      // Arity 2: scope and continuation.
      super(2, continuation);
   }

   /**
    * The scope value is ignored; only the continuation is carried over.
    */
   public final TaskContinuation create(Object value, TaskContinuation continuation) {
      return new StartupCoroutine(continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((StartupCoroutine)this.create((TaskScope)scope, (TaskContinuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.l0(result);
      // Always completes with Unit.
      return UnitValue.INSTANCE;
   }
}
