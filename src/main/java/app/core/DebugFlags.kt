/*
 * Holds one mutable flag, exposed to Java as a static field, which isDebug reads on every access.
 */
package app.core

/** The debug flag (off); isDebug reads it. */
object DebugFlags {
    @JvmField
    var enabled = false

    val isDebug: Boolean get() = enabled
}
