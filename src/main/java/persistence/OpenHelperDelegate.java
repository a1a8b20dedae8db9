/*
 * Sits behind FrameworkOpenHelper and decides what each SQLite lifecycle event does with the
 * schema callback. A new file gets all its tables plus the hash row. A version change either
 * throws or rebuilds everything, and every open compares the stored hash. The master table holds a
 * single row under id 42, which writeIdentityHash writes and onOpen reads, so creation, rebuild
 * and open all agree on one key.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import data.SchemaCallback;

/**
 * Creates the schema through the callback and records the identity hash in room_master_table; on
 * open, a stored hash other than the two given fails. A version change without migration drops
 * and recreates the tables when the configuration allows it.
 */
public final class OpenHelperDelegate {
   public final DatabaseConfiguration configuration;
   public final SchemaCallback callback;
   public final String identityHash;
   public final String legacyHash;
   public final int version;

   public OpenHelperDelegate(DatabaseConfiguration configuration, SchemaCallback callback, String identityHash,
         String legacyHash) {
      this.configuration = configuration;
      this.callback = callback;
      this.identityHash = identityHash;
      this.legacyHash = legacyHash;
      // Copied once from the callback; FrameworkOpenHelper hands it to SQLiteOpenHelper as the
      // target schema version.
      this.version = callback.version;
   }

   public void onCreate(SQLiteDatabase db) {
      callback.createAllTables(db);
      writeIdentityHash(db);
   }

   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      migrate(db, oldVersion, newVersion, false);
   }

   public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      migrate(db, oldVersion, newVersion, true);
   }

   public void onOpen(SQLiteDatabase db) {
      String stored = null;
      try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1",
            new String[] {"42"})) {
         if (cursor.moveToFirst()) {
            stored = cursor.getString(0);
         }
      }
      // A missing row leaves stored null, which matches neither hash, so an empty master table
      // also fails here.
      if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
         throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
               + " but forgot to update the version number. You can simply fix this by increasing the version"
               + " number. Expected identity hash: " + identityHash + ", found: " + stored);
      }
   }

   private void migrate(SQLiteDatabase db, int oldVersion, int newVersion, boolean downgrade) {
      // For example, with requireMigration true, a downgrade from 3 to 2 with destructive
      // downgrade allowed skips the throw and rebuilds. The same flags on an upgrade throw.
      if (configuration.requireMigration && !(downgrade && configuration.allowDestructiveMigrationOnDowngrade)) {
         throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
               + " was required but not found.");
      }
      callback.dropAllTables(db);
      callback.createAllTables(db);
      writeIdentityHash(db);
   }

   private void writeIdentityHash(SQLiteDatabase db) {
      // IF NOT EXISTS lets this run both on a fresh file and after a rebuild without failing when
      // the table is already there.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)",
            new Object[] {42, identityHash});
   }
}
