/*
 * Defines a node that a job holds either as its single state or linked into its node list, and
 * that also serves as a child handle and a callback taking a Throwable. dispose detaches the node
 * from whichever of these holds it, using compare-and-set on the job's state or on the node's next
 * link and retrying when another thread changes them first. job must be assigned before parent,
 * dispose or toString is used.
 */
package app.dispatch

import app.core.ViewUtils
import app.internal.ListNode
import app.internal.Removed
import logging.Analytics

abstract class ChildNode : ListNode(), ChildHandle, ListIncomplete, (Throwable) -> Unit {
    lateinit var job: JobSupport

    override val parent: ParentJob get() = job

    final override val list: NodeList? get() = null

    final override val isActive: Boolean get() = true

    final override fun dispose() {
        val currentJob = job
        while (true) {
            val state = currentJob.state
            if (state is ChildNode) {
                // Another single node is the job's state, so this node is not attached there and
                // there is nothing to remove.
                if (state !== this) return
                // This node is the job's only state: replace it with the empty state
                if (JobSupport.stateUpdater.compareAndSet(currentJob, this, ViewUtils.emptyState)) return
                // The state changed between the read and the compare-and-set, so read it again and
                // retry.
                continue
            }
            if (state is ListIncomplete && state.list != null) {
                // Unlink this node from the job's node list
                while (true) {
                    val next = this.next
                    // A next that is already Removed means another caller deleted this node; a
                    // self link means it was never in a list.
                    if (next is Removed || next === this) return
                    next as ListNode
                    // Reuse the Removed wrapper cached on the successor, creating it once if
                    // absent; swapping this node's next to it marks this node as deleted.
                    var removed = ListNode.removedRefUpdater.get(next) as Removed?
                    if (removed == null) {
                        removed = Removed(next)
                        ListNode.removedRefUpdater.lazySet(next, removed)
                    }
                    if (ListNode.nextUpdater.compareAndSet(this, next, removed)) {
                        next.updatePrev()
                        return
                    }
                }
            }
            // Any other state holds no reference to this node, so dispose does nothing.
            return
        }
    }

    abstract override fun invoke(cause: Throwable)
    final override fun toString(): String = "${javaClass.simpleName}@${Analytics.hexAddress(this)}[job@${Analytics.hexAddress(job)}]"
}
