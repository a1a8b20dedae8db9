package a3;

import androidx.work.impl.utils.futures.AbstractFuture;

/** A listenable future tied to a job (library leftover): a completes with the job. */
public final class n_2 {
    public final Underlying a = new Underlying();

    /** The future underneath; i(cause) fails it. */
    public static final class Underlying extends AbstractFuture<Object> {
        public boolean i(Throwable cause) {
            return setException(cause);
        }
    }
}
