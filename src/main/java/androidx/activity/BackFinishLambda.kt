/*
 * Finishes a back gesture for a dispatcher. With b 1 it drops the in-progress callback kept in c;
 * with any other value it hands the press to onBackPressed.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class BackFinishLambda(private val c: OnBackPressedDispatcher, private val b: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    /**
     * 1 clears c.c after the lookup. 0 and every other value call c.b().
     */
    override fun invoke() {
        when (b) {
            0 -> {
                c.onBackPressed()
            }

            1 -> {
                c.mOnBackPressedCallbacks.lastOrNull {
                    it.isEnabled
                }
                // Clearing here means the next gesture starts with no callback left over.
                c.c = null
            }

            else -> {
                c.onBackPressed()
            }
        }
    }
}
