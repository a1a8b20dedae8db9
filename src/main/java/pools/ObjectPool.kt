package pools

/** A pool of reusable objects (acquire, release). */
typealias ObjectPool = androidx.core.util.Pools.Pool<Any?>
