package functions;

/** A Kotlin (P1, P2) -> R function, as suspend lambdas (whose second argument is the continuation) implement it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
