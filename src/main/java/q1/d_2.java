package q1;

/** A key of stored preferences (library leftover): its name a. */
public final class d_2 {
    public final String a;

    public d_2(String name) {
        this.a = name;
    }
}
