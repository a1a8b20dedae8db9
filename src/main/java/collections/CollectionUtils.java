package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's List.getOrNull(index). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
