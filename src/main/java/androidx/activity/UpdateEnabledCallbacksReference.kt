/*
 * Wraps a bound dispatcher as a zero-argument function. invoke casts the receiver back to
 * OnBackPressedDispatcher and asks hasEnabledCallbacks.
 */
package androidx.activity

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument reference to the dispatcher's updateEnabledCallbacks. Every value of a makes
 * the same call.
 */
class UpdateEnabledCallbacksReference(dispatcher: OnBackPressedDispatcher, private val a: Int) :
    FunctionReferenceImpl(
        0,
        dispatcher,
        OnBackPressedDispatcher::class.java,
        "updateEnabledCallbacks",
        "updateEnabledCallbacks()V",
        0
    ),
    Function0<Any?> {
     /**
      * The Boolean from hasEnabledCallbacks is dropped, so callers always get Unit whatever a
      * holds.
      */
     override fun invoke() {
         when (a) {
             0 -> {
                 (receiver as OnBackPressedDispatcher).hasEnabledCallbacks()
             }

             else -> {
                 (receiver as OnBackPressedDispatcher).hasEnabledCallbacks()
             }
         }
    }
}
