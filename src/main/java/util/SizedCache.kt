package util

/** A least-recently-used cache bounded by its item count. */
typealias SizedCache = com.bumptech.glide.util.LruCache<Any?, Any?>
