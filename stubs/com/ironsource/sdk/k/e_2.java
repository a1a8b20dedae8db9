// Stand-in for the ironSource SDK (not available here): obfuscated presenter whose listener field ActionClickListener's default branch reads.
// Only the members this app names; written from its call sites.
package com.ironsource.sdk.k;

public class e_2 {
    public a_2 a;

    public interface a_2 {
        void a(b_2 viewName);
    }

    public static class b_2 {
    }
}
