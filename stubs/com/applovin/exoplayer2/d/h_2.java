// Stand-in for the AppLovin SDK (not available here): obfuscated type whose nested a_2 (release) MultiModeHandler implements.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
