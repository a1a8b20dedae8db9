// Stand-in for the AppLovin SDK (not available here): obfuscated bundle creators called by MultiModeHandler.fromBundle (return null here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 {
    public static g_2 a(Bundle bundle) {
        return null;
    }

    public static class a_3 {
        public static g_2 a(Bundle bundle) {
            return null;
        }
    }
}
