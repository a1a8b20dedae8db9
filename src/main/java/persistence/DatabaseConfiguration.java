/*
 * Carries the settings a database builder collected, all final and set once in the constructor,
 * for OpenHelperDelegate to read when the schema version changes. requireMigration and
 * allowDestructiveMigrationOnDowngrade together decide whether a version change fails or rebuilds
 * the tables.
 */
package persistence;

import android.content.Context;

import sqlhelper.SupportOpenHelper;

/** What the builder was given: where the database lives and how a version change is handled. */
public final class DatabaseConfiguration {
   public final Context context;
   public final String name;
   /**
    * Turns a FrameworkOpenHelper into the SupportOpenHelper the database uses.
    */
   public final SupportOpenHelper.Factory factory;
   /** When false, a version change without migration drops and recreates the tables. */
   public final boolean requireMigration;
   /** When true, a downgrade drops and recreates the tables even if requireMigration is set. */
   public final boolean allowDestructiveMigrationOnDowngrade;

   public DatabaseConfiguration(Context context, String name, SupportOpenHelper.Factory factory,
         boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
      this.context = context;
      this.name = name;
      this.factory = factory;
      this.requireMigration = requireMigration;
      this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
   }
}
