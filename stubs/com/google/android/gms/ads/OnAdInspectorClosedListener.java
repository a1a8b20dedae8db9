// Stand-in for the Google Mobile Ads SDK (not available here): ad inspector close listener.
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
