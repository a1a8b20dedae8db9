/*
 * Adapts a Kotlin function to a LiveData Observer. Each change is passed to callback, and equality
 * and hash code are taken from callback, so two wrappers around the same function count as equal
 * observers.
 */
package app.chat.async

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val kind: Int, val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.callback == (other as ObserverWrapper).callback
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }
}
