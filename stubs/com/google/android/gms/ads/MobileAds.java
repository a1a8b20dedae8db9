// Stand-in for the Google Mobile Ads SDK (not available here): SDK entry point. initialize reports completion at once; the ad inspector closes at once with no error.
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The status handed back is empty, whereas the SDK's status maps each mediation
            // adapter to its state.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(null));
        }
    }
}
