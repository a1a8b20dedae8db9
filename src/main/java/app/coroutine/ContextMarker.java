package app.coroutine;

/**
 * Context element type carrying a constant of zero.
 */
public interface ContextMarker extends Element {

  static int initZero() {
    return 0;
  }

  /**
   * Interface fields are implicitly public static final, so this is always 0.
   */
  int zero = ContextMarker.initZero();

}
