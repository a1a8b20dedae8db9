package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence.map(transform): each element of source, transformed. */
public final class GeneratorSequence implements ChainSequence {
    public final Sequence source;
    public final Function1 transform;
    /** Which of the shrinker-merged sequence kinds this is; every kind built here maps. */
    public final int kind;

    public GeneratorSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
