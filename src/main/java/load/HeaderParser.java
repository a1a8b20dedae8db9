package load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a value from an image header in a buffer or a stream. */
public interface HeaderParser {
    int parseBuffer(ByteBuffer buffer, ArrayPool pool) throws IOException;

    int parseStream(InputStream stream, ArrayPool pool) throws IOException;
}
