package app.core;

/** The string concatenation Kotlin's string templates compile to. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
