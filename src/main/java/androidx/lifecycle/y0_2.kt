/*
 * Creates a ViewModel on the first read of value by asking a ViewModelProvider built from the
 * store, factory and extras lambdas, then caches it in e so later reads return the same instance.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class y0_2<VM : ViewModel>(
    private val a: KClass<VM>,
    private val b: () -> ViewModelStore,
    private val c: () -> ViewModelProvider.Factory,
    private val d: () -> CreationExtras
) : Lazy<VM> {

    @JvmField
    @JvmSynthetic
    internal var e: VM? = null

    override val value: VM
        get() {
            val viewModel = e
            val tempViewModel = if (viewModel == null) {
                // The lambdas run only on the first read; the factory is obtained before the
                // store.
                val factory = c()
                val store = b()
                ViewModelProvider(
                    store,
                    factory,
                    d()
                ).get(a.java).also {
                    e = it
                }
            } else {
                viewModel
            }
            return tempViewModel
        }

    /**
     * True only after value has been read once.
     */
    override fun isInitialized(): Boolean = e != null
}
