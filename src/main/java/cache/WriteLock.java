/*
 * holders starts at 0 and nothing here changes it; the ReentrantLock lets the thread that holds it
 * lock again.
 */
package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A disk cache write lock and the number of threads holding or waiting for it. */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int holders;
}
