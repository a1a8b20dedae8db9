package c2;

/** A back stack entry (library leftover). */
public final class j_2 {
}
