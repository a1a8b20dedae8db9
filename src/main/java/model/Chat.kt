/*
 * Not a data class, so equals compares identity, and only the NO_ID instance itself equals NO_ID.
 */
package model

/** An explore tile's chat: its title and the prompt text put into the chat input. */
class Chat(@JvmField val title: String, @JvmField val text: String) {
    companion object {
        /** No prompt: the chat opens with an empty input. */
        @JvmField
        val NO_ID = Chat("", "")
    }
}
