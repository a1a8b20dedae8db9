package load;

import java.io.IOException;

/** Runs a header parser over one image source. */
public interface HeaderReader {
    int readHeader(HeaderParser parser) throws IOException;
}
