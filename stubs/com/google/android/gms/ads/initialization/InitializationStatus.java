// Stand-in for the Google Mobile Ads SDK (not available here): status handed to onInitializationComplete.
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
