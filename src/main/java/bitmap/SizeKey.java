/*
 * A mutable key whose width, height and config are public and set by whoever obtains it. equals
 * and hashCode compare only these three values and ignore the owning pool, so two instances with
 * equal values match the same map entry.
 */
package bitmap;

import android.graphics.Bitmap;

import java.util.Objects;

/** A bitmap pool key made of width, height and config. */
public final class SizeKey implements PoolableKey {
    public final SizeKeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeKey(SizeKeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also returns false for null.
        if (!(o instanceof SizeKey)) {
            return false;
        }
        SizeKey other = (SizeKey) o;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return app.ui.util.TaggedHolder.getBitmapString(width, height, config);
    }
}
