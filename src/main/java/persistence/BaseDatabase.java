/*
 * Base class for generated databases. init asks the subclass for an open helper and an
 * invalidation tracker and stores both. getWritableDatabase then delegates to that helper. init
 * must run first, or openHelper is still null and the call throws NullPointerException.
 */
package persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlhelper.SupportOpenHelper;

/** Room-style database on the framework SQLite; the generated subclass supplies the schema. */
public abstract class BaseDatabase {
   public SupportOpenHelper openHelper;
   public InvalidationTracker invalidationTracker;

   /** Called once by the builder before the database is handed out. */
   public void init(DatabaseConfiguration configuration) {
      // The helper is created before the tracker, so openHelper is already set when
      // createInvalidationTracker runs.
      openHelper = createOpenHelper(configuration);
      invalidationTracker = createInvalidationTracker();
   }

   /** The database, opened (and created or migrated) on first use. */
   public SQLiteDatabase getWritableDatabase() {
      return openHelper.getWritableDatabase();
   }

   public abstract Map getRequiredTypeConverters();

   public abstract InvalidationTracker createInvalidationTracker();

   public abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration);

   public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

   public abstract Set getAutoMigrationSpecs();
}
