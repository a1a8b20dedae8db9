/*
 * Context holding no elements, acting as the identity for combining: lookups find nothing, while
 * removals and fold change nothing, and adding another context yields that context unchanged.
 */
package app.coroutine;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context without any elements.
 *
 * @see CoroutineContext
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

  public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

  @Override public final Object fold(Object operate, Function2 operation) {
    // With no elements, the initial value comes back untouched and the operation is never called.
    return operate;
  }

  @Override public final Element get(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return null;
  }

  @Override public final int hashCode() {
    return 0;
  }

  @Override public final CoroutineContext minusKey(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }

  @Override public final CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Empty plus c returns c itself, so no combined wrapper is built.
    return context;
  }

  @Override public final String toString() {
    return "EmptyCoroutineContext";
  }

}
