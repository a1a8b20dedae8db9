// Stand-in for the Firebase Kotlin extensions entry object (not available here): only its
// singleton instance.
package com.google.firebase.ktx;

public final class Firebase {
    /** The singleton instance. */
    public static final Firebase a = new Firebase();

    private Firebase() {
    }
}
