/*
 * Bundles small navigation and UI callbacks into one function type so that a single class serves
 * many call sites. Each shared instance in the companion fixes an index, and invoke switches on
 * that index to cast the untyped argument and run the matching body. Builder-style bodies (6, 9,
 * 10, 15) change the receiver and return Unit, while lookup bodies return a value or null. The
 * result of findGraph also depends on the instance's index. If a caller passes the wrong argument
 * type, the branch's cast throws ClassCastException.
 */
package app.navigation

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder

import app.core.SavedStateHandlesViewModel

import chatgpt.axon.R

import d7.u_2

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

/**
 * Several single-argument lambdas merged into one class; [index] selects which body runs.
 */
class NavLambda(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField val ignoreView = NavLambda(0)
        @JvmField val emptyForContext = NavLambda(1)
        @JvmField val formatEntry = NavLambda(2)
        @JvmField val lifecycleViewModelInitializer = NavLambda(3)
        @JvmField val unwrapContext4 = NavLambda(4)
        @JvmField val unwrapContext5 = NavLambda(5)
        @JvmField val restoreState = NavLambda(6)
        @JvmField val parentGraphIfStart7 = NavLambda(7)
        @JvmField val parentGraphIfStart8 = NavLambda(8)
        @JvmField val noAnim = NavLambda(9)
        @JvmField val popUpToInclusive = NavLambda(10)
        @JvmField val parentGraph = NavLambda(11)
        @JvmField val startDestination = NavLambda(12)
        @JvmField val parentView = NavLambda(13)
        @JvmField val navControllerFromView = NavLambda(14)
        @JvmField val launchSingleTop = NavLambda(15)
        @JvmField val viewModelInitializer = NavLambda(16)
        @JvmField val isNull = NavLambda(23)
        @JvmField val sameLine = NavLambda(24)
        @JvmField val elementFilter25 = NavLambda(25)
        @JvmField val elementFilter26 = NavLambda(26)
    }

    /**
     * Peels off exactly one wrapper layer, so repeated calls walk toward the innermost Context. A
     * non-wrapper yields null, which ends such a walk.
     */
    fun unwrapContext(context: Context): Context? = if (context is ContextWrapper) {
        context.baseContext
    } else {
        null
    }

    /**
     * Indices 7 and 8 yield the parent graph only when this destination is that graph's start. For
     * example, a destination with id 5 whose parent starts at 5 yields the parent, but one whose
     * parent starts at 6 yields null. Index 11 yields any parent. Every other index (12 through
     * invoke) resolves a graph to its start node, and gives null for a destination that is not a
     * graph.
     */
    fun findGraph(destination: NavDestination): NavDestination? = when (index) {
        7 -> destination.parent?.takeIf { it.startDestination == destination.id }
        8 -> destination.parent?.takeIf { it.startDestination == destination.id }
        11 -> destination.parent
        else -> if (destination is NavGraph) destination.findNode(destination.startDestination) else null
    }

    /**
     * Each branch casts p1 to the type its body needs. Indices with no body, such as 20, return
     * null.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> Unit
        1 -> emptyList<Any>()
        2 -> {
            // Formats one preferences entry as an indented "name = value" line. The key must be a
            // datastore.PreferencesKey or the cast throws.
            val entry = p1 as Map.Entry<*, *>
            "  ${(entry.key as datastore.PreferencesKey).name} = ${entry.value}"
        }
        3 -> SavedStateHandlesViewModel()
        4 -> unwrapContext(p1 as Context)
        5 -> unwrapContext(p1 as Context)
        6 -> {
            (p1 as NavOptionsFlags).restoreState = true
            Unit
        }

        7 -> findGraph(p1 as NavDestination)
        8 -> findGraph(p1 as NavDestination)
        9 -> {
            val anim = p1 as androidx.navigation.AnimBuilder
            // Setting both to zero means no animation resource is used when entering or exiting.
            anim.enter = 0
            anim.exit = 0
            Unit
        }

        10 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }

        11 -> findGraph(p1 as NavDestination)
        12 -> findGraph(p1 as NavDestination)
        // The safe cast returns null at the top of the hierarchy, where the parent is absent or is
        // not a View.
        13 -> (p1 as View).parent as? View
        14 -> {
            val view = p1 as View
            // The tag may hold the controller directly or through a WeakReference. A cleared
            // reference, or a tag of any other kind, gives null.
            when (val tag = view.getTag(R.id.nav_controller_view_tag)) {
                is WeakReference<*> -> tag.get() as NavController?
                is NavController -> tag
                else -> null
            }
        }

        15 -> {
            (p1 as NavOptionsFlags).launchSingleTop = true
            Unit
        }

        16 -> e2.f_2()
        17 -> (p1 as q2.b_2).C()
        18 -> (p1 as q2.b_2).v0()

        19 -> (p1 as q2.b_2).N()
        20 -> null

        21 -> (p1 as q2.h_2).S()
        22 -> (p1 as q2.h_2).E()

        23 -> p1 == null

        24 -> p1

        // These return the element when it has the named type and null otherwise, so they can act
        // as filters over mixed elements.
        25 -> p1 as? u_2
        26 -> p1 as? d7.t0_2

        else -> null
    }
}
