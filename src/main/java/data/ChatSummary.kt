package data

/** The same saved-chat type as entities.ChatSummary. */
typealias ChatSummary = entities.ChatSummary
