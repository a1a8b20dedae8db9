package app.functions

/** A Kotlin (P) -> R function. */
typealias FunctionBlock<P, R> = (P) -> R
