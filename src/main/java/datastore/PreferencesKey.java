/*
 * Wraps one key name, kept exactly as passed with no validation.
 */
package datastore;

/** A key of stored preferences (library leftover): its name. */
public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }
}
