package suspendlambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import suspending.TaskContinuation;

/**
 * Kotlin's suspend lambda for blocks written against TaskContinuation: launch, async and
 * withContext start a copy made by create(value, completion), whatever continuation type they
 * hand over.
 */
public abstract class SuspendBlock extends SuspendLambda implements TaskContinuation {
    protected SuspendBlock(int arity, TaskContinuation completion) {
        super(arity, completion);
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        TaskContinuation task = completion == null || completion instanceof TaskContinuation
                ? (TaskContinuation) completion : new Completion((Continuation<Object>) completion);
        return (Continuation) create(value, task);
    }

    /** Hands the block's result on to a continuation of another type. */
    private static final class Completion implements TaskContinuation {
        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
