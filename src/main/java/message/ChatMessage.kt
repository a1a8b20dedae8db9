package message

/** The same message type as entity.ChatEntry. */
typealias ChatMessage = entity.ChatEntry
