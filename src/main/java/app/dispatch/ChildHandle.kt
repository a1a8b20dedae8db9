/*
 * Link from a child to its parent job; parent names the job.
 */
package app.dispatch

/** A child's hold on its parent job; dispose detaches it. */
interface ChildHandle {
    val parent: ParentJob

    fun dispose()
}
