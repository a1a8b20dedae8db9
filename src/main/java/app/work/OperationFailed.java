package app.work;

import common.OperationState;

/** The state of a work operation that failed, with the failure. */
public final class OperationFailed extends OperationState {
    private final Throwable throwable;

    public OperationFailed(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
