// Stand-in for the AppLovin SDK (not available here): obfuscated type whose nested listener a_2 MultiModeHandler.accept calls.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void hI();

        void hG();

        void hH();
    }
}
