// Stand-in for the AppLovin SDK (not available here): obfuscated extractor factory and frame check called by MultiModeHandler (no extractors, check is false).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public class d_2 {
    public static h_2[] a() {
        return new h_2[0];
    }

    public static boolean b(int a, int b, int c, int d, int e) {
        return false;
    }
}
