package b7;

/** A collection of regex match groups (library leftover): group f(index). */
public interface e_2 {
    Object f(int index);
}
