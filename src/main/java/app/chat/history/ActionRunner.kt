/*
 * Packs several unrelated actions into one no-argument function object, chosen by kind. Kinds 0
 * and 1 run only for side effects: kind 0 starts a chat search that puts results from an
 * EditText's text into a RecyclerView's adapter, and kind 1 marks a navigator's pending fragment
 * transitions complete. Every other kind returns a certificate chain cleaned through an OkHttp
 * CertificatePinner.
 */
package app.chat.history

import ai.axon.MainActivity
import android.util.Log
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Objects

/**
 * The three arguments are untyped and are cast only when invoked, so a wrong type for the kind
 * throws ClassCastException at that point, not at construction.
 */
class ActionRunner(
    private val kind: Int,
    private val target: Any?,
    private val arg1: Any?,
    private val arg2: Any?
) : () -> Any {

    private fun runAction() {
        when (kind) {
            0 -> {
                val adapter = (target as RecyclerView).adapter ?: return
                val activity = arg1 as MainActivity?
                val editText = arg2 as EditText
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    val query = editText.text.toString()
                    // The query text is read on the calling thread before the launch; the IO
                    // coroutine belongs to the activity's lifecycle scope, so it is cancelled if
                    // the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) { fetchSearch(query, adapter) }
                }
            }
            else -> {
                val owner = arg1 as app.navigation.NavigatorState
                val fragment = arg2 as Fragment
                // Every pending transition key is completed, whichever fragment was passed.
                for (key in owner.transitionsInProgress.value) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Objects.toString(key)
                        Objects.toString(fragment)
                    }
                    owner.markTransitionComplete(key)
                }
            }
        }
    }

    // OkHttp keeps the pinner's chain cleaner internal; these kinds are its own pinning lambdas.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun computeResult(): Any {
        return when (kind) {
            2 -> {
                // Kind 2 returns the given list uncleaned when the pinner has no cleaner; either
                // way each element must be an X509Certificate or the map throws.
                val key = target as CertificatePinner
                val aliases = arg1 as List<Certificate>
                (key.certificateChainCleaner?.clean(aliases, arg2 as String) ?: aliases).map { it as X509Certificate }
            }
            else -> {
                val key = target as CertificatePinner
                // This throws if the chain cleaner is null.
                key.certificateChainCleaner!!.clean((arg1 as Handshake).peerCertificates, (arg2 as Address).url.host)
            }
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> {
                runAction()
                Unit
            }
            else -> computeResult()
        }
    }
}
