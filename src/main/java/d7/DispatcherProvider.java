package d7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The kotlinx dispatchers, under the names the code reads them by. */
public final class DispatcherProvider {
    /** Dispatchers.IO, for blocking file and database work. */
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    /** Dispatchers.Default, the shared background pool. */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    /** Dispatchers.Main, the main (UI) thread. */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherProvider() {
    }
}
