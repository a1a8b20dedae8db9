// Stand-in for the AppLovin SDK (not available here): obfuscated privacy-flow result type.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.impl.privacy.a;

public class a_2 {
}
