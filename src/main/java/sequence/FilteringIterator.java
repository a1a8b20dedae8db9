package sequence;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** Iterates the elements of a FilteringSequence: its source's elements that are not null. */
public final class FilteringIterator implements Iterator {
    private final Iterator iterator;

    public FilteringIterator(FilteringSequence sequence) {
        this.iterator = SequencesKt.filterNotNull(sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
