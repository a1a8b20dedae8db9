/*
 * Abstract callbacks that a provider calls after a read or rewind completes.
 */
package org.chromium.net;

/** Cronet's callbacks for an UploadDataProvider: only the members this app uses. */
public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
