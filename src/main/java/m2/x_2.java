package m2;

import android.content.Context;

import persistence.BaseDatabase;
import persistence.DatabaseConfiguration;

/** Room-style database builder: b() creates the generated implementation (class name + "_Impl"). */
public final class x_2 {
   public final Context context;
   public final Class cls;
   public final String name;
   /** requireMigration */
   public boolean l = true;
   /** allowDestructiveMigrationOnDowngrade */
   public boolean m;

   public x_2(Context context, Class cls, String name) {
      this.context = context;
      this.cls = cls;
      this.name = name;
   }

   public final BaseDatabase b() {
      BaseDatabase database;
      try {
         database = (BaseDatabase) Class.forName(cls.getName() + "_Impl", true, cls.getClassLoader())
               .getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Cannot create an instance of " + cls.getName() + "_Impl", e);
      }
      database.init(new DatabaseConfiguration(context, name, helper -> helper, l, m));
      return database;
   }
}
