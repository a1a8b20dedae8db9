// Stand-in for the AppLovin SDK (not available here): native ad view; ButtonClickListener calls its static b on click (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
