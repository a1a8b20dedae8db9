/*
 * Supplies new objects for a FactoryPools pool. Only kind 10 is supported, and it wraps a fresh
 * SHA-256 MessageDigest in a DigestHolder. Any other kind fails with IllegalStateException on the
 * first create(), not at construction.
 */
package factory;

import cache.DigestHolder;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Creates pooled objects; kind 10 makes SHA-256 digests. */
public final class PoolFactory implements FactoryPools.Factory<FactoryPools.Poolable> {
    public final Object owner;
    public final int kind;

    public PoolFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public FactoryPools.Poolable create() {
        if (kind != 10) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
