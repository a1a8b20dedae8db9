package c2;

/** Navigation options being built (library leftover): flags b and c. */
public final class i0_2 {
    public boolean b;
    public boolean c;
}
