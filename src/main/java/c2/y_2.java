package c2;

import java.util.List;

import kotlin.Lazy;

/**
 * A deep link (library leftover): its path argument names d, its query parameters h (a lazy map of
 * v_2) and its fragment argument names k (a lazy list).
 */
public final class y_2 {
    public List<String> d;
    public Lazy<?> h;
    public Lazy<?> k;
}
