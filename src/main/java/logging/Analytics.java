/*
 * Static helpers for analytics and billing logging. logEvent is the path that reaches Firebase
 * Analytics; logSimpleEvent is the same call with no parameters. plusContext chooses between two
 * coroutine contexts by identity.
 */
package logging;

import ai.axon.BaseApplication;

import android.os.Bundle;

import app.coroutine.CoroutineContext;
import app.coroutine.EmptyCoroutineContext;

import billing.BillingStatus;

import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics events, billing log records and a context helper, merged into one class. */
public final class Analytics {
    private Analytics() {
    }

    /** Logs the event with its (key, value) pairs as parameters. */
    public static void logEvent(String name, String[]... pairs) {
        Bundle params = new Bundle();
        for (String[] pair : pairs) {
            // Each array needs at least two elements, with pair[0] as the key and pair[1] as the
            // value. Extra elements are ignored, a shorter array throws
            // ArrayIndexOutOfBoundsException, and a repeated key keeps the later value.
            params.putString(pair[0], pair[1]);
        }
        // The instance cached on BaseApplication is preferred. When it is null, the instance is
        // fetched from the application on each call and never stored back.
        FirebaseAnalytics analytics = BaseApplication.analytics;
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(app.core.AppGlobals.getApplication());
        }
        analytics.logEvent(name, params);
    }

    public static void logSimpleEvent(String name) {
        // No pairs are passed, so the event is logged with an empty Bundle.
        logEvent(name);
    }

    /** Billing log record of a successful call of the given operation. */
    public static zzic success(int operation) {
        return new zzic();
    }

    /** Billing log record of a failed call: reason code, operation, and the answer given. */
    public static zzhy failure(int reason, int operation, BillingStatus status) {
        return new zzhy();
    }

    /** The object's identity hash in hex, as object descriptions show it. */
    public static String hexAddress(Object obj) {
        // Example: an identity hash of 255 gives "ff". No leading zeros are added, and a negative
        // hash shows as eight hex digits.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * element + context. An empty context adds nothing; no combined context exists in this build,
     * so any other context replaces the element (a library leftover no screen reaches).
     */
    public static CoroutineContext plusContext(CoroutineContext element, CoroutineContext context) {
        // The test uses reference equality with the shared EmptyCoroutineContext instance, so any
        // other object, even an empty one, replaces element.
        return context == EmptyCoroutineContext.instance ? element : context;
    }
}
