package y6;

/** An int range a..b, both ends included (library leftover). */
public final class c_2 {
    public final int a;
    public final int b;

    public c_2(int first, int last) {
        this.a = first;
        this.b = last;
    }
}
