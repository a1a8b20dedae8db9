package k7;

/** Told b() when the job it waits on completes (library leftover). */
public interface g_2 {
    void b();
}
