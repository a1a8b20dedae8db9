package events;

/**
 * The premium event: posted sticky on the greenrobot EventBus once the purchases make the user
 * premium, so screens registering later still see it.
 */
public final class ListenerKey {
}
