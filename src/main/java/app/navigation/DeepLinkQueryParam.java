/*
 * The list starts empty and is filled in place, since the field itself cannot be reassigned.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.List;

/** A deep link's query parameter (library leftover): the argument names it fills. */
public final class DeepLinkQueryParam {
    public final List<String> argumentNames = new ArrayList<>();
}
