package functions;

import kotlin.jvm.functions.Function0;

/** A Kotlin () -> R function. */
public interface Action extends Function0 {
}
