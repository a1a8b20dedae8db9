/*
 * Wraps two Kotlin functions as a sequence. Each iterator() call makes a fresh GeneratorIterator
 * over this object, and because the functions are private it can reach them only through the two
 * public getters.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's generateSequence: the initial value, then each value from the one before, up to the first null. */
public final class GeneratorSequence implements Sequence {
    private final Function0 initialValue;
    private final Function1 nextValue;

    public GeneratorSequence(Function0 initialValue, Function1 nextValue) {
        this.initialValue = initialValue;
        this.nextValue = nextValue;
    }

    /**
     * Invokes the function on every call; no value is cached.
     */
    public Object getInitialValue() {
        return initialValue.invoke();
    }

    public Object getNextValue(Object value) {
        return nextValue.invoke(value);
    }

    @Override
    public Iterator iterator() {
        return new GeneratorIterator(this);
    }
}
