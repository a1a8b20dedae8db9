/*
 * Carries the Throwable that ended a store's scope, stored exactly as given, null included.
 */
package datastore;

/** The final message a data store's queue gets when the store's scope ends with a failure (library leftover). */
public final class FinalMessage {
    public final Throwable cause;

    public FinalMessage(Throwable cause) {
        this.cause = cause;
    }
}
