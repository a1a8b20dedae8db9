package textutil;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains(other), case-sensitive. */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
