package suspendstate;

/** The marker a suspend body would return when it suspends; the blocks that name it never do. */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
