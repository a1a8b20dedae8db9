package androidx.lifecycle;

/** Built with a kind number; the model loader registry keeps one as its cache. */
public final class d0_2 {
    public final int a;

    public d0_2(int kind) {
        this.a = kind;
    }
}
