/*
 * Backs the chat's RecyclerView. setMessages swaps in a copy of the message list and redraws every
 * row, and each bound row shows one entry's text. The row buttons and the long press reach the
 * adapter through listener objects that carry the holder and an action number. copyText is the
 * adapter's clipboard step.
 */
package app.chat.async

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chatgpt.axon.R
import entity.ChatEntry
import ui.listeners.ToastHelper

/** The chat's message list, newest first (the list is laid out reversed); items are the posts. */
class ChatMessageAdapter(@JvmField val context: Context) : RecyclerView.Adapter<MessageViewHolder>() {
    /**
     * Replaced wholesale by setMessages, never edited in place. onBindViewHolder indexes into it,
     * so getItemCount must keep reading its size.
     */
    var posts: MutableList<ChatEntry> = ArrayList()

    val items: List<ChatEntry> get() = posts

    fun setMessages(messages: List<ChatEntry>?) {
        // A null list becomes empty. Copying means later changes to the caller's list do not show
        // until setMessages runs again.
        posts = messages.orEmpty().toMutableList()
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /** Puts text on the clipboard and says so. */
    fun copyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label "text" only describes the clip; the pasted content is the text itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastHelper.instance.showToast(context, R.string.copied)
    }

    override fun getItemCount(): Int = posts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Passing false inflates the row without attaching it, because RecyclerView adds the row
        // itself.
        val holder = MessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_chat_message, parent, false)
        )
        // Listeners are attached once per holder, not on each bind. The numbers 0, 1 and 2 tell
        // the shared listener class which button it serves.
        holder.shareButton.setOnClickListener(MessageActionClickListener(this, holder, 0))
        holder.copyButton.setOnClickListener(MessageActionClickListener(this, holder, 1))
        holder.voiceButton.setOnClickListener(MessageActionClickListener(this, holder, 2))
        holder.postText.setOnLongClickListener(MessageLongClickListener(this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.postText.text = posts[position].text
    }
}
