/*
 * Adapts a string callback to the search panel: type 0 sets the panel's search text, type 1 opens
 * the panel with the shared helper and that text, and any other type ignores the string and
 * launches startup on IO.
 */
package app.chat.history

import ai.axon.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowMessageLambda(
    private val activity: MainActivity,
    private val type: Int
) : (String) -> Unit {

    override fun invoke(s: String) {
        when (type) {
            0 -> SearchPanel.setSearchText(activity, s)
            1 -> SearchPanel.open(activity, SearchPanel.searchHelper, s)
            else -> activity.lifecycleScope.launch(Dispatchers.IO) { startup() }
        }
    }
}
