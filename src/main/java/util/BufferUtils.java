/*
 * Holds one static helper; the cast to Buffer selects the base class's rewind for a ByteBuffer.
 */
package util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferUtils {
    private BufferUtils() {
    }

    /** Rewinds through Buffer, so the call links on every Java version. */
    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}
