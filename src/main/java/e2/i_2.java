package e2;

/** The owner of navigation entries (library leftover). */
public final class i_2 {
}
