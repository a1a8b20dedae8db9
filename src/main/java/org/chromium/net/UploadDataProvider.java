/*
 * Abstract upload body source: subclasses report the length, fill buffers through read and restart
 * through rewind, each signalling the sink. close does nothing unless overridden.
 */
package org.chromium.net;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Cronet's upload body source: only the members this app uses. */
public abstract class UploadDataProvider implements Closeable {
    public abstract long getLength() throws IOException;

    public abstract void read(UploadDataSink sink, ByteBuffer buffer) throws IOException;

    public abstract void rewind(UploadDataSink sink) throws IOException;

    @Override
    public void close() throws IOException {
    }
}
