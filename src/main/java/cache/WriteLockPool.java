/*
 * release keeps a lock only while fewer than 10 are stored and drops the rest. It synchronizes on
 * the deque because ArrayDeque is not thread-safe. The kind argument is ignored.
 */
package cache;

import java.util.ArrayDeque;

/** Keeps up to 10 released write locks for reuse. */
public final class WriteLockPool {
    public final ArrayDeque<WriteLock> locks = new ArrayDeque<>();

    public WriteLockPool(int kind) {
    }

    public void release(WriteLock lock) {
        synchronized (locks) {
            if (locks.size() < 10) {
                locks.offer(lock);
            }
        }
    }
}
