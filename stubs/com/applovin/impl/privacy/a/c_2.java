// Stand-in for the AppLovin SDK (not available here): obfuscated privacy flow; ActionCallback implements its nested a_2 and calls its static e (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.privacy.a;

public class c_2 {
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }

    public static void e(c_2 flow, a_2 listener, com.applovin.impl.privacy.a.a_2 result) {
    }
}
