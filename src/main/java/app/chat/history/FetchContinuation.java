/*
 * Holds a suspended chat search's helper, query, collected results and state between resumptions;
 * on resume it stores the result, flags the state and re-enters SearchStepsKt.searchChats with
 * itself.
 */
package app.chat.history;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public ChatSearchHelper owner;
   public String query;
   public ArrayList results;
   public Object result;
   public int state;

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed
      this.state |= Integer.MIN_VALUE;
      return SearchStepsKt.searchChats(null, null, this);
   }

   protected FetchContinuation() {
      super(null);
   }
}
