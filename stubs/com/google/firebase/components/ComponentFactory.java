// Stand-in for Firebase's component factory (not available here).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    /** Builds the component from the container's other components. */
    T a(ComponentContainer container);
}
