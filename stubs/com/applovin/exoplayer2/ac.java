// Stand-in for the AppLovin SDK (not available here): obfuscated value type (used only as a cast target).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2;

public class ac {
}
