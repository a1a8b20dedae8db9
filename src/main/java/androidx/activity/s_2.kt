package androidx.activity

import kotlin.jvm.internal.Lambda

class s_2    internal constructor(
private val c: OnBackPressedDispatcher,
private val b: Int) : Lambda<Unit>(1), Function1<BackEventCompat, Unit> {
    /**
     * When b is 0, the last enabled entry of c.b is kept in c.c. Other values look it up and
     * discard it.
     */
    fun a(backEvent: BackEventCompat) {
        when (b) {
            0 -> {
                c.c = c.b.lastOrNull {
                    it.isEnabled
                }
            }

            else -> {
                c.b.lastOrNull {
                    it.isEnabled
                }
            }
        }
    }

    override fun invoke(backEvent: BackEventCompat) {
        a(backEvent)
    }
}
