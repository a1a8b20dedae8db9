/*
 * Single-method callback: given a parser, it reads one source's header and may throw IOException.
 */
package load;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Runs a header parser over one image source and returns the orientation it reads. */
public interface HeaderReader {
    int readHeader(ImageHeaderParser parser) throws IOException;
}
