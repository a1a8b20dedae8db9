/*
 * Keeps a reference back to its database and the table names array exactly as passed; nothing else
 * is stored.
 */
package persistence;

import java.util.Map;

/** The tables a database tracks for changes; nothing observes them yet. */
public final class InvalidationTracker {
   public final BaseDatabase database;
   public final String[] tableNames;

   public InvalidationTracker(BaseDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
      this.database = database;
      this.tableNames = tableNames;
   }
}
