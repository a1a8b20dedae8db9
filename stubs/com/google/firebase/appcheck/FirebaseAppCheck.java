// Stand-in for Firebase App Check (not available here): keeps the installed provider factory and
// does nothing else.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

public final class FirebaseAppCheck {
    private volatile PlayIntegrityAppCheckProviderFactory factory;

    public FirebaseAppCheck() {
    }

    /** Installs the provider factory. */
    public void a(PlayIntegrityAppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
