package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin (P1) -> R function. */
public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
