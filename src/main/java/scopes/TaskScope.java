package scopes;

import kotlinx.coroutines.CoroutineScope;

/** A kotlinx coroutine scope. */
public interface TaskScope extends CoroutineScope {
}
