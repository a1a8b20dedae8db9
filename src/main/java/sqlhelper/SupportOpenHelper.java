/*
 * Narrows open helpers to getWritableDatabase. Factory maps a FrameworkOpenHelper, which already
 * implements this interface, to the instance that gets used.
 */
package sqlhelper;

import android.database.sqlite.SQLiteDatabase;

/** Opens a database. */
public interface SupportOpenHelper {
   SQLiteDatabase getWritableDatabase();

   /** Hands out the open helper a database uses. */
   interface Factory {
      SupportOpenHelper create(FrameworkOpenHelper helper);
   }
}
