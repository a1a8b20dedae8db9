/*
 * Records which enabled back callback a back gesture belongs to. When b is 0, the lambda stores
 * the dispatcher's last enabled callback in the c extension property. That property keeps its
 * values in a weak map with one entry per dispatcher.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class BackEventLambda    internal constructor(
private val c: OnBackPressedDispatcher,
private val b: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * When b is 0, the last enabled entry of c.b is kept in c.c. Other values look it up and
     * discard it.
     */
    fun a(backEvent: Any?) {
        when (b) {
            0 -> {
                // lastOrNull scans from the end, so the most recently added enabled callback wins.
                // With none enabled, c becomes null.
                c.c = c.mOnBackPressedCallbacks.lastOrNull {
                    it.isEnabled
                }
            }

            else -> {
                c.mOnBackPressedCallbacks.lastOrNull {
                    it.isEnabled
                }
            }
        }
    }

    /**
     * The event is handed to a, whose body never reads it.
     */
    override fun invoke(backEvent: Any?) {
        a(backEvent)
    }
}

/** The callback a started back gesture goes to (activity 1.3 has no such field). */
internal var OnBackPressedDispatcher.c: OnBackPressedCallback?
    get() = inProgressCallbacks[this]
    set(value) {
        inProgressCallbacks[this] = value
    }

/**
 * Weak keys let a dispatcher be collected together with its entry. A dispatcher that was never set
 * reads as null.
 */
private val inProgressCallbacks = java.util.WeakHashMap<OnBackPressedDispatcher, OnBackPressedCallback?>()
