// Stand-in for the AppLovin SDK (not available here): obfuscated bundle creator called by MultiModeHandler.fromBundle (returns null here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 {
    public static g_2 a(Bundle bundle) {
        return null;
    }
}
