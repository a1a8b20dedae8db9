package i6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection functions. */
public final class l_2 {
    private l_2() {
    }

    /** The items in reverse order (Iterable.reversed()). */
    public static <T> List<T> K0(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }
}
