package data

/** The same message type as entity.ChatEntry. */
typealias ChatPost = entity.ChatEntry
