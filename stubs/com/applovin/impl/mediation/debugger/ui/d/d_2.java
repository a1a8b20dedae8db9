// Stand-in for the AppLovin SDK (not available here): obfuscated debugger list adapter; ActionCallback implements its nested click listener a_2.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell);
    }
}
