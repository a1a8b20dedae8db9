/*
 * Key base that records an optional cast function and the root key of a chain of keys; only
 * baseKey is checked for null.
 */
package app.coroutine;

import app.navigation.NavLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context base key.
 */
public abstract class AbstractContextKey implements Key {

  public final Function1 safeCast;
  public final Key topmostKey;

  public AbstractContextKey(Key baseKey, NavLambda safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    this.safeCast = safeCast;
    // Flattens chains: a key built on B, whose own base is the plain key A, gets topmostKey A, not
    // B.
    this.topmostKey = (baseKey instanceof AbstractContextKey) ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
  }

}
