package app.core;

/** Target type of reflect.proxy.DelegatingInvocationHandler; it has no members. */
public interface CoreComponent {
}
