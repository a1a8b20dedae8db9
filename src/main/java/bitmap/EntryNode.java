/*
 * Starts linked to itself, so a new node forms a one-element ring; values stays null until it is
 * assigned.
 */
package bitmap;

import java.util.ArrayList;

/** One group of a grouped linked map: a key, its values and the links of a circular list. */
public final class EntryNode {
    public final Object key;
    public ArrayList<Object> values;
    public EntryNode next = this;
    public EntryNode prev = this;

    public EntryNode(Object key) {
        this.key = key;
    }
}
