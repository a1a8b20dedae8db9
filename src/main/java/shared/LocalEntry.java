package shared;

/** One side of a session.ConnectionPair; nothing in the app reads its contents. */
public final class LocalEntry {
}
