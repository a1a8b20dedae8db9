// Stand-in for the Mintegral (mbridge) SDK (not available here): obfuscated string helper. g joins the date, separator and time for chat history rows; f concatenates; r is a no-op check.
// Only the members this app names; written from its call sites.
package com.mbridge.msdk.playercommon;

public final class a_2 {
    private a_2() {
    }

    // ChatHistoryAdapter passes (date, " ", time); the separator comes from the caller.
    public static String g(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static void r(int value, String name) {
    }
}
