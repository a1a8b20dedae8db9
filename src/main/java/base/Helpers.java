package base;

/** String building helpers. */
public final class Helpers {
    private Helpers() {
    }

    /** A builder holding the five parts one after the other. */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
