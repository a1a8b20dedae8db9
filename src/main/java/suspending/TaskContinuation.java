package suspending;

import kotlin.coroutines.Continuation;

/** A Kotlin continuation; the suspend blocks are continuations of this type. */
public interface TaskContinuation extends Continuation<Object> {
}
