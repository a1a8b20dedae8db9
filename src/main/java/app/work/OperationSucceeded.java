package app.work;

import common.OperationState;

/** The state of a work operation that succeeded. */
public final class OperationSucceeded extends OperationState {
}
