/*
 * Job state that is not final; list is null while no node list exists.
 */
package app.dispatch

/** A job state that is not final: active or not, and holding a node list or none. */
interface ListIncomplete {
    val list: NodeList?
    val isActive: Boolean
}
