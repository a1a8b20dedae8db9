// Stand-in for the AppLovin SDK (not available here): obfuscated event-set type passed to p_2.b_2.invoke.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.l;

public class m_2 {
}
