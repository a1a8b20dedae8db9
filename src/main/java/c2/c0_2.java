package c2;

import java.util.HashMap;
import java.util.Map;

/** A navigation graph (library leftover): a destination holding destinations, started at l. */
public class c0_2 extends a0_2 {
    public final Map<Integer, a0_2> nodes = new HashMap<>();
    public int l;

    /** The destination with the id among this graph's, else (searchParents) among its parents'. */
    public final a0_2 x(int id, boolean searchParents) {
        a0_2 node = nodes.get(id);
        if (node == null && searchParents && b != null) {
            return b.x(id, true);
        }
        return node;
    }
}
