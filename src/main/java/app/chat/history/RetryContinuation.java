/*
 * Keeps the helper and resume state of a suspended loadSearchItems call; resuming stores the
 * result, flags the state and calls loadSearchItems on the target again with this object.
 */
package app.chat.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public ChatSearchHelper owner;
   public Object result;
   public int state;
   public final ChatSearchHelper target;

   public RetryContinuation(final ChatSearchHelper target, final Continuation continuation) {
      super(continuation);
      this.target = target;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return this.target.loadSearchItems(this);
   }
}
