// Stand-in for the AppLovin SDK (not available here): obfuscated consumer interface implemented by MultiModeHandler.accept.
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
