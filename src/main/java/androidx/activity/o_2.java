package androidx.activity;

import android.webkit.WebSettings;

/** API 33 web settings call of the web dialog (dark pages may be darkened). */
public final class o_2 {
    private o_2() {}

    public static void i(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
