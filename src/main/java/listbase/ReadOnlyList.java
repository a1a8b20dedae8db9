package listbase;

import kotlin.collections.AbstractList;

/** Kotlin's read-only AbstractList: subclasses give getSize() and get(index). */
public abstract class ReadOnlyList<E> extends AbstractList<E> {
    protected ReadOnlyList() {
    }
}
