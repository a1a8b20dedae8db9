/*
 * Holds a mutable keyword and label; the constructor ignores its argument.
 */
package app.chat.history;

public final class QueryState {
   public String keyword;
   public String label;

   public QueryState(final Object unused) {
   }
}
