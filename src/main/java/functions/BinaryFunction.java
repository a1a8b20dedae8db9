package functions;

import kotlin.jvm.functions.Function2;

/** A Kotlin (P1, P2) -> R function, as suspend lambdas (whose second argument is the continuation) implement it. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
