/*
 * Lets a holder hand out the Continuation it keeps for resuming.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

public interface ContinuationProvider {

  Continuation getContinuation();

}
