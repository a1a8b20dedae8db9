package app.chat.history

import ai.axon.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m7.n_2

/**
 * Type 0 and type 1 pass the string on. Any other type ignores it and runs startup() on IO, tied
 * to the activity's lifecycle.
 */
class ShowMessageLambda(
    private val activity: MainActivity,
    private val type: Int
) : (String) -> Unit {

    override fun invoke(s: String) {
        when (type) {
            0 -> n_2.n(activity, s)
            1 -> n_2.o(activity, n_2.c, s)
            else -> activity.lifecycleScope.launch(Dispatchers.IO) { startup() }
        }
    }
}
