/*
 * obtain takes a queued key or makes a new one bound to this pool. offer keeps a returned key only
 * while fewer than 20 are waiting.
 */
package bitmap;

import java.util.ArrayDeque;

/** Reuses up to 20 SizeKeys. */
public final class SizeKeyPool {
    public final ArrayDeque<SizeKey> keys = new ArrayDeque<>();

    /**
     * kind is ignored.
     */
    public SizeKeyPool(int kind) {
    }

    public Object obtain() {
        SizeKey key = keys.poll();
        return key != null ? key : new SizeKey(this);
    }

    public void offer(SizeKey key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
