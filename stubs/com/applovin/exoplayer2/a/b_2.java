// Stand-in for the AppLovin SDK (not available here): obfuscated analytics listener type and its nested a_2 (used only as cast targets).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}
