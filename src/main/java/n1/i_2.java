package n1;

/** The final message a data store's queue gets when the store's scope ends with a failure (library leftover). */
public final class i_2 {
    public final Throwable a;

    public i_2(Throwable cause) {
        this.a = cause;
    }
}
