package n1;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A single-process data store (library leftover): its file c(), its message queue g, and the
 * paths of the files that open stores use (j, guarded by k).
 */
public final class j0_2 {
    public static final Set<String> j = new HashSet<>();
    public static final Object k = new Object();

    private final File file;
    public final Queue g;

    public j0_2(File file, Queue queue) {
        this.file = file;
        this.g = queue;
    }

    public File c() {
        return file;
    }

    /** Takes the store's messages. */
    public interface Queue {
        void g(Object message);
    }
}
