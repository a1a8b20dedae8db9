package app.work;

import common.OperationState;

/** A work operation, whose state is posted as it changes. */
public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState();
}
