// Stand-in for the AppLovin SDK (not available here): obfuscated class whose static a() MultiModeHandler.release calls (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.d;

public class c0_2 {
    public static void a() {
    }
}
