package app.dispatch;

/** A job that child nodes attach to. */
public interface ParentJob {
}
