package c2;

/** Pop-up-to options being built (library leftover): a is inclusive. */
public final class u0_2 {
    public boolean a;
}
