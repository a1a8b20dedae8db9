/*
 * A context entry that is itself a context, so one element can stand wherever a whole context is
 * expected.
 */
package app.coroutine;

/** A context element: a context of one element, found under its key. */
public interface Element extends CoroutineContext {

  Key getKey();

}
