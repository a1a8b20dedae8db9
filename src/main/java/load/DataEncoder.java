/*
 * Two-method contract: encode a resource into a file, returning a boolean, and report an int size.
 */
package load;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a resource to a cache file. */
public interface DataEncoder {
    boolean encodeDrawable(Object resource, File file, Options options);

    int getEncodedSize(Options options);
}
