// Stand-in for the AppLovin SDK (not available here): obfuscated extractor-factory interface implemented by MultiModeHandler.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] a(Uri uri, Map map);

    h_2[] createExtractors();
}
