package c2;

import java.util.ArrayList;
import java.util.List;

/** A deep link's query parameter (library leftover): the argument names b it fills. */
public final class v_2 {
    public final List<String> b = new ArrayList<>();
}
