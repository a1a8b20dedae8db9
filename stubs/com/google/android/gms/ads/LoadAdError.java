// Stand-in for the Google Mobile Ads SDK (not available here): error passed to the load callbacks' onAdFailedToLoad (never raised by the stand-in).
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
