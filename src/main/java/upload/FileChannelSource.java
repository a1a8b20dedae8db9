/*
 * One method that opens a FileChannel and may throw IOException.
 */
package upload;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens the file channel an upload reads from. */
public interface FileChannelSource {
    FileChannel openChannel() throws IOException;
}
