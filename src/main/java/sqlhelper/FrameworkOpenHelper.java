/*
 * Plugs OpenHelperDelegate into the platform's SQLiteOpenHelper; each lifecycle override forwards
 * unchanged, so the delegate decides creation, migration and the hash check. SQLiteOpenHelper
 * calls onCreate, onUpgrade or onDowngrade first and onOpen afterwards, so a freshly built or
 * rebuilt database is verified during the same open.
 */
package sqlhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import persistence.OpenHelperDelegate;

/** Framework SQLite open helper handing creation, version changes and opening to its delegate. */
public final class FrameworkOpenHelper extends SQLiteOpenHelper implements SupportOpenHelper {
   public final OpenHelperDelegate delegate;

   /** The database lives in the app's default database directory (useNoBackupDirectory is not used). */
   public FrameworkOpenHelper(Context context, String name, OpenHelperDelegate delegate, boolean useNoBackupDirectory) {
      // Null selects the default cursor factory; SQLiteOpenHelper rejects a version below 1.
      super(context, name, null, delegate.version);
      this.delegate = delegate;
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      delegate.onCreate(db);
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      delegate.onUpgrade(db, oldVersion, newVersion);
   }

   @Override
   public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      delegate.onDowngrade(db, oldVersion, newVersion);
   }

   @Override
   public void onOpen(SQLiteDatabase db) {
      delegate.onOpen(db);
   }
}
