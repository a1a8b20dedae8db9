package strings;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains(other), case-sensitive. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
