// Stand-in for Firebase's component descriptor (not available here): only the factory it wraps.
package com.google.firebase.components;

public final class Component<T> {
    /** The factory that builds this component. */
    public final ComponentFactory<T> f;

    public Component(ComponentFactory<T> f) {
        this.f = f;
    }
}
