/*
 * Marker object whose final field fixes the successor recorded at removal, so that link cannot
 * change afterwards.
 */
package app.internal;

/** Marks a removed list node: it stands in the removed node's next link and keeps the old successor. */
public final class Removed {
    public final ListNode ref;

    public Removed(ListNode ref) {
        this.ref = ref;
    }
}
