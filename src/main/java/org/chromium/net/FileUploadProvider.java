/*
 * Feeds a file to Cronet as an upload body. getLength, read and rewind all go through a(), so
 * whichever runs first opens the channel that the others then share. close() closes that same
 * channel.
 */
package org.chromium.net;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import upload.FileChannelSource;

public final class FileUploadProvider extends UploadDataProvider {

    /**
     * openChannel() runs once per successful open. If it throws, a stays null and the next a()
     * call tries again.
     */
    public final FileChannelSource b;

    /**
     * Volatile so other threads see the channel once a() assigns it.
     */
    public volatile FileChannel a;
    /**
     * Lock object used only by the first-open check in a().
     */
    public final Object c = new Object();

    public FileUploadProvider(FileChannelSource fileSource) {
        this.b = fileSource;
    }

    // Opens the file channel on first use.
    public final FileChannel a() throws IOException {
        // Double-checked locking on c: concurrent first calls open only one channel.
        if (a == null) {
            synchronized (c) {
                if (a == null) {
                    a = b.openChannel();
                }
            }
        }
        return a;
    }

    @Override
    public void close() throws IOException {
        // Closing before any read finds no channel and does nothing.
        FileChannel ch = a;
        if (ch != null) {
            ch.close();
        }
    }

    @Override
    public long getLength() throws IOException {
        return a().size();
    }

    @Override
    public void read(UploadDataSink sink, ByteBuffer buf) throws IOException {
        // This check is needed because a read into a full buffer returns 0, and the loop below
        // would then never end.
        if (!buf.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }

        FileChannel ch = a();
        boolean reachedEOF = false;
        int bytesRead = 0;

        // Repeats zero-byte reads until at least one byte arrives or end of file is hit.
        while (bytesRead == 0 && !reachedEOF) {
            // read returns -1 at end of file and otherwise the bytes read. Example: a first read
            // of 0 followed by a read of 12 ends the loop after two passes.
            int n = ch.read(buf);
            if (n == -1) {
                reachedEOF = true;
            } else {
                bytesRead += n;
            }
        }

        // finalChunk is always false here, even when the loop stopped at end of file.
        sink.onReadSucceeded(false);
    }

    @Override
    public void rewind(UploadDataSink sink) throws IOException {
        // Resets the position so the next read starts again from byte 0.
        a().position(0);
        sink.onRewindSucceeded();
    }
}
