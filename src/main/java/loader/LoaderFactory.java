/*
 * Keeps a list of model-to-data class pairs and answers which data classes apply to a given model
 * class.
 */
package loader;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/** The registered model/data class pairs that model loaders handle. */
public final class LoaderFactory {
    public final Pools.Pool<List<Throwable>> throwableListPool;
    public final List<Entry> entries = new ArrayList<>();

    public LoaderFactory(Pools.Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    /** The data classes, each once, that the registered loaders can load from modelClass. */
    public synchronized ArrayList<Class<?>> dataClassesFor(Class<?> modelClass) {
        ArrayList<Class<?>> result = new ArrayList<>();
        for (Entry entry : entries) {
            // A pair matches when its model class is the queried class or a supertype of it, so a
            // pair registered for Object matches every model. A repeated data class keeps only its
            // first position. Example: entries (Object, File), (String, InputStream) and (String,
            // File), queried with String, give [File, InputStream].
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public static final class Entry {
        public final Class<?> modelClass;
        public final Class<?> dataClass;

        public Entry(Class<?> modelClass, Class<?> dataClass) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
        }
    }
}
