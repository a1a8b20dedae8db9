/*
 * Bundles three values into one immutable object: a holds the e2.i_2 owner, b the int kind, and c
 * the back stack entry.
 */
package c1;

/** A navigation entry handed to its owner with a kind (library leftover). */
public final class p_2 {
    public final e2.i_2 a;
    public final int b;
    public final androidx.navigation.NavBackStackEntry c;

    public p_2(e2.i_2 owner, int kind, androidx.navigation.NavBackStackEntry entry) {
        this.a = owner;
        this.b = kind;
        this.c = entry;
    }
}
