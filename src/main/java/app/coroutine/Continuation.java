/*
 * Callback of the package's own coroutine machinery. getContext gives the context the coroutine
 * resumes in.
 */
package app.coroutine;

/** A continuation of this package's coroutine context: takes the result of a suspension. */
public interface Continuation {

  CoroutineContext getContext();

  /** result is the value, or a Failure. */
  void resumeWith(Object result);

}
