// Stand-in for the AppLovin SDK (not available here): obfuscated extractor factory called by MultiModeHandler.createExtractors (returns no extractors here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

public class a_2 {
    public static h_2[] a() {
        return new h_2[0];
    }
}
