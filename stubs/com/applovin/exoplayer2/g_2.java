// Stand-in for the AppLovin SDK (not available here): obfuscated bundle-restorable type; MultiModeHandler implements its nested creator a_2.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
