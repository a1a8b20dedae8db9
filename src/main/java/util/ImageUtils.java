/*
 * Static character tables; HEX_CHARS maps a nibble from 0 to 15 to its lowercase hex digit, so 10
 * gives 'a'.
 */
package util;

public final class ImageUtils {
    /** Shared buffer for a SHA-256 digest written as 64 hex characters. */
    public static final char[] DIGEST_CHARS = new char[64];
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private ImageUtils() {
    }
}
