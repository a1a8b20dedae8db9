package sequence;

import kotlin.sequences.Sequence;

/** A Kotlin sequence. */
public interface ChainSequence<T> extends Sequence<T> {
}
