package app.sequence;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import sequence.ChainSequence;

/** Kotlin's generateSequence(seed, next) and Array.getOrNull(index). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** seed, then next of each value, up to the first null (empty when seed is null). */
    public static ChainSequence generate(Object seed, Function1 next) {
        return new GeneratorSequence(() -> seed, next);
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
