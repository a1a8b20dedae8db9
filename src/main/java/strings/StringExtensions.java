package strings;

import kotlin.text.StringsKt;

/** Kotlin's String.trim() and isBlank(). */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
