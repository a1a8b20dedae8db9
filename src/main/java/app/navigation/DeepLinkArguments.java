/*
 * Mutable holder of a deep link's argument names. All fields start null until a caller sets them.
 */
package app.navigation;

import java.util.List;

import kotlin.Lazy;

/**
 * A deep link's argument names (library leftover): its path arguments, its query parameters (a lazy
 * map of DeepLinkQueryParam) and its fragment arguments (a lazy list).
 */
public final class DeepLinkArguments {
    public List<String> pathArgs;
    public Lazy<?> queryParams;
    public Lazy<?> fragmentArgs;
}
