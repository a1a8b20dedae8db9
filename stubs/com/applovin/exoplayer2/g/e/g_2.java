// Stand-in for the AppLovin SDK (not available here): obfuscated class whose nested predicate a_2 MultiModeHandler implements, and whose static d it calls (false here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int a, int b, int c, int d, int e);
    }

    public static boolean d(int a, int b, int c, int d, int e) {
        return false;
    }
}
