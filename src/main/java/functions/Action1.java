package functions;

import kotlin.jvm.functions.Function1;

/** A Kotlin (P1) -> R function. */
public interface Action1 extends Function1 {
}
