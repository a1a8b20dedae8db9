package sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kotlin's sequence.filterNotNull(): the elements of source that are not null. */
public final class FilteringSequence implements ChainSequence {
    public final Sequence source;

    public FilteringSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
