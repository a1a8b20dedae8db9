// Stand-in for the App Check Play Integrity provider (not available here): holds what it was built
// with and requests no integrity tokens.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;

public final class PlayIntegrityAppCheckProvider {
    private final FirebaseApp app;
    private final Executor liteExecutor;
    private final Executor blockingExecutor;

    public PlayIntegrityAppCheckProvider(FirebaseApp app, Executor liteExecutor, Executor blockingExecutor) {
        this.app = app;
        this.liteExecutor = liteExecutor;
        this.blockingExecutor = blockingExecutor;
    }
}
