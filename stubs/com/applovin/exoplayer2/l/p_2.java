// Stand-in for the AppLovin SDK (not available here): obfuscated listener-set class; ActionCallback and MultiModeHandler implement its nested a_2/b_2.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 events);
    }
}
