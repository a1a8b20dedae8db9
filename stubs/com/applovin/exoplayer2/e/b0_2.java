// Stand-in for the AppLovin SDK (not available here): obfuscated extractor-factory helper called by MultiModeHandler (returns no extractors here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return new h_2[0];
    }

    public static h_2[] b() {
        return new h_2[0];
    }
}
