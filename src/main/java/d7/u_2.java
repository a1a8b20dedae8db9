package d7;

/** A kind of coroutine element that an element filter keeps (library leftover: only type-tested). */
public interface u_2 {
}
