package engine;

/** A loaded resource; get() returns the resource itself. */
public interface ResourceHolder {
    Object get();
}
