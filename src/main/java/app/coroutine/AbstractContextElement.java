/*
 * Base for a context element that is its own one-element context: fold applies the operation once
 * to this element, while key lookup and key removal go to PolymorphicKeys and combining goes to
 * Analytics.plusContext.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.Analytics;

/**
 * Context base element.
 */
public abstract class AbstractContextElement implements Element {

  private final Key key;

  public AbstractContextElement(Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  /**
   * The accumulator is not checked and may be null; the result is whatever the operation returns
   * for (operate, this).
   */
  @Override public <R> R fold(R operate, Function2 operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return (R) operation.invoke(operate, this);
  }

  @Override public <E extends Element> E get(Key key) {
    return (E) PolymorphicKeys.getPolymorphicElement(this, key);
  }

  @Override public Key getKey() {
    return key;
  }

  @Override public CoroutineContext minusKey(Key key) {
    return PolymorphicKeys.minusPolymorphicKey(this, key);
  }

  @Override public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return Analytics.plusContext(this, context);
  }

}
