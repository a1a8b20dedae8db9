// Stand-in for the AppLovin SDK (not available here): obfuscated extractor type (array element type returned by the factories).
// Only the members this app's leftover library branches name; written from those call sites.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
