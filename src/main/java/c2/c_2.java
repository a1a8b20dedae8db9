package c2;

/** Navigation animations being built (library leftover): enter a and exit b resources. */
public final class c_2 {
    public int a;
    public int b;
}
