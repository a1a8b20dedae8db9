package i6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list. */
public final class n_2 {
    public static final List<Object> a_5 = CollectionsKt.emptyList();

    private n_2() {
    }
}
