/*
 * Immutable pairing of one LocalEntry with one ServerEntry, held as first and second.
 */
package session;

import shared.LocalEntry;
import shared.ServerEntry;

public final class ConnectionPair {

    public final LocalEntry first;
    public final ServerEntry second;

    public ConnectionPair(LocalEntry local, ServerEntry server) {
        this.first = local;
        this.second = server;
    }
}
