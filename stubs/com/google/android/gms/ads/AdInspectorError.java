// Stand-in for the Google Mobile Ads SDK (not available here): error handed to OnAdInspectorClosedListener (the stand-in always hands null).
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message) {
        super(code, message);
    }
}
