/*
 * Keeps the helper of the open search in one shared field. Loading and matching run on the IO
 * dispatcher in MainActivity's lifecycle scope, so they are cancelled when the activity is
 * destroyed. The text and close steps touch views directly and so must run on the main thread.
 */
package app.chat.history

import ai.axon.MainActivity
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.core.ViewUtils
import keyboard.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The chat search panel of MainActivity: opening, filling, submitting and closing it. */
object SearchPanel {
    /** Helper of the chats the open panel searches. */
    @JvmField
    var searchHelper: ChatSearchHelper? = null

    /** Opens the panel on [helper]'s chats with [text] in the search box. */
    @JvmStatic
    @JvmOverloads
    fun open(activity: MainActivity, helper: ChatSearchHelper?, text: String = "") {
        // Stored before the launch, so a submit made while the items still load uses this helper.
        // A later open replaces it.
        searchHelper = helper
        activity.lifecycleScope.launch(Dispatchers.IO) { loadChatItems(text, activity) }
    }

    /** Puts [text] into the search box, the cursor after it. */
    @JvmStatic
    fun setSearchText(activity: MainActivity, text: String) {
        // setSelection at the length moves the cursor to the end; for text "cat" it lands at index
        // 3.
        val box = activity.getBinding().pageViews.searchText as EditText
        box.setText(text)
        box.setSelection(box.length())
    }

    /** Opens the chats whose label is [query]. */
    @JvmStatic
    fun submitSearch(activity: MainActivity, query: String) {
        // While no helper is stored, a submit does nothing.
        val helper = searchHelper ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) { matchChats(helper, query) }
    }

    @JvmStatic
    fun closeSearchPanel(activity: MainActivity) {
        // GONE gives up the panel's layout space. The keyboard is hidden as well, since the search
        // box can still hold focus.
        ViewUtils.setVisible(activity.getBinding().pageViews.panelLayout, false)
        KeyboardUtils.hideKeyboard(activity)
    }
}
