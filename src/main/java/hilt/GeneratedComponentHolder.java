package hilt;

/** The fragment-side name of {@link d6.b_2}. */
public interface GeneratedComponentHolder extends d6.b_2 {
}
