/*
 * Following getCallerFrame until it returns null walks the chain from the innermost frame outward.
 */
package stackframes;

/** A frame of a suspended call chain: the frame of the caller that waits for it, or null. */
public interface CoroutineStackFrame {

    CoroutineStackFrame getCallerFrame();

}
