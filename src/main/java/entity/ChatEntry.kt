package entity

/**
 * One message of a chat (a row of table Post). type: 0 intro, 1 assistant reply, 2 user prompt
 * (roles.MessageRoles.NAMES); chatId: the saved chat it belongs to.
 */
open class ChatEntry(
    @JvmField var id: Long = 0L,
    @JvmField var type: Int = 0,
    @JvmField var chatId: Long = 0L,
    @JvmField var text: String = "",
) {
    /** The trailing number some callers pass (a compiler default-argument mask) is not used. */
    constructor(id: Long, type: Int, chatId: Long, text: String, mask: Int) : this(id, type, chatId, text)
}
