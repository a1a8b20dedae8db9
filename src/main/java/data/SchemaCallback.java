/*
 * Creates and drops the two chat tables on a SQLiteDatabase that the caller passes in. Both CREATE
 * statements use IF NOT EXISTS, so createAllTables can run on a database that already has the
 * tables. An existing table is left exactly as it is, even if its columns differ. dropAllTables
 * skips missing tables in the same way. The kind argument is accepted but never stored.
 */
package data;

import android.database.sqlite.SQLiteDatabase;

import persistence.BaseDatabase;

/** Schema of the chat database (version {@link #version}): tables Chat and Post. */
public final class SchemaCallback {
   public final BaseDatabase database;
   public final int version;

   /** kind picks the role of this merged class; the database uses only 0. */
   public SchemaCallback(BaseDatabase database, int version, int kind) {
      this.database = database;
      this.version = version;
   }

   public void createAllTables(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `mode` INTEGER NOT NULL, "
            + "`userPost` TEXT NOT NULL, `systemPost` TEXT NOT NULL, `date` INTEGER NOT NULL)");
      // Post.chatId has no foreign key or cascade, so the schema itself never deletes Post rows
      // along with their Chat row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`chatId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `text` TEXT NOT NULL)");
   }

   public void dropAllTables(SQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `Chat`");
      db.execSQL("DROP TABLE IF EXISTS `Post`");
   }
}
