/*
 * Lock-free list links. next holds either the following node or a Removed marker, and nextUpdater
 * lets code swap it atomically. prev is only a hint, repaired by updatePrev rather than kept
 * exact.
 */
package app.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked list (kotlinx's list of job nodes). A node is removed by
 * swapping its next link for a Removed marker; a lone node links to itself.
 */
public class ListNode {
    private volatile Object next = this;
    private volatile ListNode prev = this;
    /**
     * Has its own atomic updater, removedRefUpdater, for writes from other threads.
     */
    private volatile Removed removedRef;

    /**
     * Both updaters need volatile fields whose names match the strings given here; renaming a
     * field makes class setup fail.
     */
    public static final AtomicReferenceFieldUpdater<ListNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<ListNode, Removed> removedRefUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Removed.class, "removedRef");

    /** The following node, or a Removed marker once this node is removed. */
    public final Object getNext() {
        return next;
    }

    /** After a predecessor was removed: points prev back at the nearest predecessor still linked. */
    public final void updatePrev() {
        ListNode node = prev;
        // Walks back while the node's next is a Removed marker. The node.prev != node test stops
        // at a self-linked node, so the loop ends. For example, with A before B (removed) before
        // this node, prev moves from B to A, because A's next is not Removed.
        while (node.next instanceof Removed && node.prev != node) {
            node = node.prev;
        }
        prev = node;
    }
}
