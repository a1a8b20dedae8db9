package c2;

/** A navigation destination (library leftover): its id h and the graph b that holds it. */
public class a0_2 {
    public c0_2 b;
    public int h;
}
