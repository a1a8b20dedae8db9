/*
 * Pairs a store's backing File with the Queue its messages are sent to. The static activeFiles set
 * is shared by every instance in the process.
 */
package datastore;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A single-process data store (library leftover): its file, its message queue, and the paths of
 * the files that open stores use (activeFiles, guarded by activeFilesLock).
 */
public final class SingleProcessDataStore {
    /**
     * This is a plain HashSet and not thread-safe, so every read or write of it must hold
     * activeFilesLock.
     */
    public static final Set<String> activeFiles = new HashSet<>();
    public static final Object activeFilesLock = new Object();

    private final File file;
    public final Queue messageQueue;

    public SingleProcessDataStore(File file, Queue queue) {
        this.file = file;
        this.messageQueue = queue;
    }

    public File getFile() {
        return file;
    }

    /** Takes the store's messages. */
    public interface Queue {
        void send(Object message);
    }
}
