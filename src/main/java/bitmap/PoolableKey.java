/*
 * Implementations return themselves to their pool, as SizeKey does with SizeKeyPool.
 */
package bitmap;

/** A key taken from a pool; offer() hands it back for reuse. */
public interface PoolableKey {
    void offer();
}
