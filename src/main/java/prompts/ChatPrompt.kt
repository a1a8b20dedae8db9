package prompts

/** The same prompt type as model.Chat. */
typealias ChatPrompt = model.Chat
