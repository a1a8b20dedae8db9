package sequence;

import kotlin.sequences.Sequence;

/** Kotlin's sequence operations. */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static FilteringSequence filterNotNull(Sequence sequence) {
        return new FilteringSequence(sequence);
    }
}
