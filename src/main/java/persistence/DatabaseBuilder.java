/*
 * Loads the generated class by name through reflection and creates it with its no-argument
 * constructor. It then initialises it with a configuration built from the builder's fields, so
 * those fields must be set before build(). Each build() call makes a new database instance.
 */
package persistence;

import android.content.Context;

/** Room-style database builder: build() creates the generated implementation (class name + "_Impl"). */
public final class DatabaseBuilder {
   public final Context context;
   public final Class cls;
   public final String name;
   public boolean requireMigration = true;
   public boolean allowDestructiveMigrationOnDowngrade;

   public DatabaseBuilder(Context context, Class cls, String name) {
      this.context = context;
      this.cls = cls;
      this.name = name;
   }

   public final BaseDatabase build() {
      BaseDatabase database;
      try {
         // Example: for a class app.ChatDb, build() loads and initialises app.ChatDb_Impl through
         // cls's own class loader. A missing class or constructor becomes a RuntimeException.
         database = (BaseDatabase) Class.forName(cls.getName() + "_Impl", true, cls.getClassLoader())
               .getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Cannot create an instance of " + cls.getName() + "_Impl", e);
      }
      // The helper -> helper lambda passes each open helper through unchanged.
      database.init(new DatabaseConfiguration(context, name, helper -> helper, requireMigration, allowDestructiveMigrationOnDowngrade));
      return database;
   }
}
