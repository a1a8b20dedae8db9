// Stand-in for the AppLovin SDK (not available here): obfuscated class whose static e ButtonClickListener calls on click (does nothing here).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void e(a_2 target, View view) {
    }
}
