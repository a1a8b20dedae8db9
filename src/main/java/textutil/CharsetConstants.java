package textutil;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets. */
public final class CharsetConstants {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
