// Stand-in for the App Check Play Integrity provider factory (not available here): a singleton
// token object with no behaviour.
package com.google.firebase.appcheck.playintegrity;

public final class PlayIntegrityAppCheckProviderFactory {
    /** The shared instance. */
    public static final PlayIntegrityAppCheckProviderFactory a = new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }
}
