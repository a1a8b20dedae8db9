// Stand-in for Firebase's component container (not available here): looks components up by class
// or by qualified name.
package com.google.firebase.components;

public interface ComponentContainer {
    /** The component registered for type, or null. */
    <T> T a(Class<T> type);

    /** The component registered under qualified, or null. */
    <T> T d(Qualified<T> qualified);
}
