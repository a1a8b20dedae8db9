package e2;

/** An object a view model initializer creates (library leftover). */
public final class f_2 {
}
