// Stand-in for the Firebase core app object (not available here): a local singleton whose
// component container hands out the few services the app asks for; nothing talks to a server.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp instance;

    /** The app's components: FirebaseApp, Context and FirebaseAppCheck. */
    public final ComponentContainer d;

    private FirebaseApp(Context context) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final FirebaseAppCheck appCheck = new FirebaseAppCheck();
        this.d = new ComponentContainer() {
            @Override
            public <T> T a(Class<T> type) {
                if (type == FirebaseApp.class) {
                    return type.cast(FirebaseApp.this);
                }
                if (type == FirebaseAppCheck.class) {
                    return type.cast(appCheck);
                }
                if (type == Context.class) {
                    return type.cast(appContext);
                }
                return null;
            }

            @Override
            public <T> T d(Qualified<T> qualified) {
                // No qualified components are registered here.
                return null;
            }
        };
    }

    /** Initializes the default app once and returns it. */
    public static FirebaseApp e(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new FirebaseApp(context);
            }
            return instance;
        }
    }

    /** Returns the default app; e(Context) must have run first. */
    public static FirebaseApp b() {
        synchronized (LOCK) {
            if (instance == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized; call FirebaseApp.e(context) first.");
            }
            return instance;
        }
    }

    /** Checks that the app is usable; this stand-in's app is never deleted, so it always is. */
    public void a() {
    }
}
