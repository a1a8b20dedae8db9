/*
 * Holds only the int passed at construction, with no other state or behavior.
 */
package loader;

/** Built with a kind number; the model loader registry keeps one as its cache. */
public final class ModelLoaderCache {
    public final int kind;

    public ModelLoaderCache(int kind) {
        this.kind = kind;
    }
}
