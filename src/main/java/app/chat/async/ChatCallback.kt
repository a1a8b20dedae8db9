/*
 * Runs many one-argument callbacks through one class: `invoke` casts its argument and `target` to
 * the types that the `kind` number expects, then returns a result or Unit. Kinds 0 and 1 refresh a
 * chat list through updateList. Kinds 3, 7, 12, 14 and any unlisted kind pass a completion cause
 * to onCompletion, which again picks its action by kind. The other kinds do small jobs, such as
 * clearing an input, matching transition names, formatting an element or copying an exception. A
 * target whose type does not match its kind fails with ClassCastException when the callback is
 * called, not when it is built.
 */
package app.chat.async

import ai.axon.ui.chat.ChatActivity
import ai.axon.ui.chat.ChatPageFragment
import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.CancellationTokenSource
import entity.ChatEntry
import app.core.ViewUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

// Several one-argument callbacks share this class; `kind` selects which one runs on `target`.
class ChatCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 run the same line; updateList then uses the same kind to choose
            // between the activity target and the fragment target.
            0 -> {
                updateList(p1 as List<ChatEntry>)
                Unit
            }

            1 -> {
                updateList(p1 as List<ChatEntry>)
                Unit
            }

            2 -> {
                val text = target as EditText
                text.text.clear()
                // Passing four nulls removes every compound drawable from the input.
                text.setCompoundDrawables(null, null, null, null)
                text.requestFocus()
                Unit
            }

            3 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }

            4 -> {
                // The result is true when the entry's view has a transition name found in the
                // target names; a view with no transition name is looked up as null.
                val entry = p1 as Map.Entry<*, *>
                (target as Iterable<String?>).contains(ViewCompat.getTransitionName(entry.value as View))
            }

            5 -> {
                val key = p1 as String
                val deepLink = target as app.navigation.DeepLinkArguments
                val pathArgs = deepLink.pathArgs
                // Query argument names are collected from each query parameter in turn and placed
                // before the path arguments in the combined list.
                val queryArgs = ArrayList<String>()
                for (param in (deepLink.queryParams.value as Map<*, *>).values) {
                    queryArgs.addAll((param as app.navigation.DeepLinkQueryParam).argumentNames)
                }
                val args = queryArgs + pathArgs
                // True only when key is in none of the fragment, query and path argument lists.
                !((deepLink.fragmentArgs.value as List<String>) + args).contains(key)
            }

            6 -> {
                val entry = p1 as androidx.navigation.NavBackStackEntry
                c1.p_2(target as e2.i_2, 1, entry)
            }

            7 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }

            // If the collection holds itself, this marker is printed in place of the collection,
            // which stops an endless recursion; a null element prints as "null".
            8 -> if (p1 === target) "(this Collection)" else p1.toString()

            9 -> {
                (target as ArrayList<String>).add(p1 as String)
                Unit
            }

            10 -> {
                // get returns null when the group at this index did not take part in the match.
                val index = (p1 as Number).toInt()
                (target as MatchGroupCollection).get(index)
            }

            // IntRange is inclusive at both ends, so 0..2 gives the first three characters.
            11 -> (target as CharSequence).substring(p1 as IntRange)

            12 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }

            13 -> {
                val exception = p1 as Throwable
                val factory = target as (Throwable) -> Any?
                // Only keep the copy if it carries the same message as the original.
                runCatching {
                    // If the factory throws or returns something that is not a Throwable,
                    // runCatching turns the result into null.
                    val copy = factory(exception) as Throwable
                    if (exception.message != copy.message && copy.message != exception.toString()) null else copy
                }.getOrNull()
            }

            14 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }

            else -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
        }
    }

    /**
     * Only invoke calls this, for kinds 3, 7, 12, 14 and unlisted kinds; any other kind lands on
     * the token-source branch.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            3 -> {
                if (cause != null) {
                    (target as datastore.SingleProcessDataStore).messageQueue.send(datastore.FinalMessage(cause))
                }
                val store = target as datastore.SingleProcessDataStore
                // The path is removed from the shared table under its lock whether or not the store
                // failed.
                synchronized(datastore.SingleProcessDataStore.activeFilesLock) {
                    datastore.SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }

            7 -> {
                val future = target as app.work.JobFuture
                if (cause == null) {
                    // Normal completion is only valid once future.underlying is already done; require
                    // throws otherwise.
                    require(future.underlying.isDone)
                } else if (cause is CancellationException) {
                    // mayInterruptIfRunning is true, so a running task behind the future may be
                    // interrupted.
                    future.underlying.cancel(true)
                } else {
                    // One level of wrapping is dropped before the failure reaches future.underlying.
                    future.underlying.setException(cause.cause ?: cause)
                }
            }

            // The cause is ignored: the continuation resumes normally even after a failure.
            12 -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))

            // The cause is not passed on; the listener only learns that the job ended.
            14 -> (target as app.coroutine.JobCompletionListener).onJobCompleted()

            else -> (target as CancellationTokenSource).cancel()
        }
    }

    fun updateList(messages: List<ChatEntry>) {
        when (kind) {
            0 -> {
                val activitySelf = target as ChatActivity
                // toMutableList gives the adapter its own copy, so later changes to messages do
                // not reach it; if the adapter is null, nothing is updated.
                activitySelf.adapter?.posts = messages.toMutableList()
                activitySelf.adapter?.notifyDataSetChanged()
            }

            else -> {
                val fragmentSelf = target as ChatPageFragment
                fragmentSelf.binding?.emptyText?.run {
                    ViewUtils.setVisible(this, messages.isNotEmpty())
                }
                fragmentSelf.historyAdapter?.items = messages.toMutableList()
                fragmentSelf.historyAdapter?.notifyDataSetChanged()
            }
        }
    }
}
