// Stand-in for the AppLovin SDK (not available here): obfuscated debugger screen whose static a ActionCallback.onClick calls (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.sdk.n_2;

public class a_2 {
    public static void a(a_2 screen, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
    }
}
