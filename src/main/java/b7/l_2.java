package b7;

/** Kotlin text functions. */
public final class l_2 {
    private l_2() {
    }

    /** The part of text in the range (CharSequence.substring(range)). */
    public static String W0(CharSequence text, y6.c_2 range) {
        return text.subSequence(range.a, range.b + 1).toString();
    }
}
