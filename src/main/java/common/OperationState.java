package common;

/** The state of a work operation: in progress, succeeded or failed. */
public class OperationState {
}
