package app.coroutine;

import kotlin.jvm.functions.Function2;

/**
 * A collection of context elements, looked up by key.
 *
 * @see Element
 * @see Key
 */
public interface CoroutineContext{

  /**
   * Combines the elements into an accumulator, starting from operate.
   */
  public <R> R fold(R operate, Function2 operation);
  public <E extends Element> E get(Key key);
  public CoroutineContext minusKey(Key key);
  public CoroutineContext plus(CoroutineContext context);

}
