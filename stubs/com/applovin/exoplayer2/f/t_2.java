// Stand-in for the AppLovin SDK (not available here): obfuscated WebSettings helper called by ui.listeners.ToastHelper (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.f;

import android.webkit.WebSettings;

public class t_2 {
    public static void p(WebSettings settings) {
    }
}
