/*
 * Returns one view model part of the activity: kind 0 gives its default factory, and every other
 * kind gives its view model store.
 */
package app.chat.async

import androidx.activity.ComponentActivity

class ViewModelSupplier(val activity: ComponentActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return activity.defaultViewModelProviderFactory
            }
            else -> {
                return activity.viewModelStore
            }
        }
    }
}
