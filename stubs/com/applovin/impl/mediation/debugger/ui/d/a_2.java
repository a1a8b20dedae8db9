// Stand-in for the AppLovin SDK (not available here): obfuscated debugger list item type.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
