package future;

import androidx.work.impl.utils.futures.AbstractFuture;

/** A listenable future completed from outside: complete(value) or fail(cause). */
public final class ResultFuture extends AbstractFuture<Object> {
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable cause) {
        return setException(cause);
    }
}
