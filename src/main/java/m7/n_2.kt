package m7

import ai.axon.MainActivity
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.chat.history.ChatSearchHelper
import app.chat.history.loadChatItems
import app.chat.history.matchChats
import app.core.ViewUtils
import keyboard.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The chat search panel of MainActivity: opening, filling, submitting and closing it. */
object n_2 {
    /** Helper of the chats the open panel searches. */
    @JvmField
    var c: ChatSearchHelper? = null

    /** Opens the panel on [helper]'s chats with [text] in the search box. */
    @JvmStatic
    @JvmOverloads
    fun o(activity: MainActivity, helper: ChatSearchHelper?, text: String = "") {
        c = helper
        activity.lifecycleScope.launch(Dispatchers.IO) { loadChatItems(text, activity) }
    }

    /** Puts [text] into the search box, the cursor after it. */
    @JvmStatic
    fun n(activity: MainActivity, text: String) {
        val box = activity.getBinding().pageViews.searchText as EditText
        box.setText(text)
        box.setSelection(box.length())
    }

    /** Opens the chats whose label is [query]. */
    @JvmStatic
    fun submitSearch(activity: MainActivity, query: String) {
        val helper = c ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) { matchChats(helper, query) }
    }

    @JvmStatic
    fun closeSearchPanel(activity: MainActivity) {
        ViewUtils.setVisible(activity.getBinding().pageViews.panelLayout, false)
        KeyboardUtils.hideKeyboard(activity)
    }
}
