package d7;

import kotlin.coroutines.Continuation;

/** A Kotlin continuation, resumed when the job it waits on completes. */
public interface g_2<T> extends Continuation<T> {
}
