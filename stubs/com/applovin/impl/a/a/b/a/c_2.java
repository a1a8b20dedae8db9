// Stand-in for the AppLovin SDK (not available here): obfuscated class whose static a ButtonClickListener calls on click (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 target, View view) {
    }
}
