/*
 * Lets one object serve as many unrelated single-method callbacks from Firebase, the Google Mobile
 * Ads SDK, AndroidX and AppLovin's player library by carrying two untyped values and an integer
 * selector. Each interface method casts first and second to the types it expects and forwards
 * them, with the framework's own argument, to a static helper or constructor. Only a(), execute()
 * and the one-argument invoke switch on kind; the other methods assume one fixed pairing of
 * values. A wrong kind or pairing surfaces as a ClassCastException when the callback fires, not
 * when the object is built.
 */
package app.ads;

import ai.axon.components.options.Options;
import ai.axon.ui.chat.ChatActivity;

import android.animation.Animator;
import android.os.Trace;
import android.util.Log;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;

import chatgpt.axon.R;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.impl.sdk.n_2;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ui.listeners.ToastHelper;

/* Two-value callback shared by many interfaces; kind selects the behaviour. */
public final class ActionCallback implements OnUserEarnedRewardListener, CancellationSignal.OnCancelListener, p_2.a_2, p_2.b_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, com.applovin.impl.privacy.a.c_2.a_2, SynchronizationGuard.CriticalSection, FirebaseAppLifecycleListener, ComponentFactory {
    /**
     * Selects the branch in a(), execute() and invoke(Object); any value not listed falls to that
     * method's default, so no kind is rejected.
     */
    public final int kind;
    /**
     * For the rewarded ad, first is the afterShowing function and second the ChatActivity; other
     * interface methods read them as entirely different types.
     */
    public final Object first, second;
    
    /**
     * The argument order puts kind between the two values, so RewardedLoadCallback passes
     * (afterShowing, 0, activity).
     */
    public ActionCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Kind 0 builds a Play Integrity App Check provider from the FirebaseApp and two executors
     * looked up by the Qualified keys in first and second. Kind 1 hands a string and a version
     * extractor to LibraryVersionComponent. Any other kind runs the Component's own factory inside
     * a trace section named by first.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object a(ComponentContainer container) {
        int kind = this.kind;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (kind) {
        case 0:
            Qualified qualified = (Qualified)firstValue;
            Qualified qualified1 = (Qualified)secondValue;
            return new PlayIntegrityAppCheckProvider(container.a(FirebaseApp.class), (Executor)container.d(qualified), (Executor)container.d(qualified1));
        case 1:
            return LibraryVersionComponent.a((String)firstValue, (LibraryVersionComponent.VersionExtractor)secondValue, container);
        default:
            final String threadName = (String)firstValue;
            Component component = (Component)secondValue;
            // Ending the section in finally keeps begin and end balanced even when the factory
            // throws, so no trace section is left open on this thread.
            try {
                Trace.beginSection(threadName);
                return component.f.a(container);
            } finally {
                Trace.endSection();
            }
        }
    }
    
    /**
     * Runs inside the transport runtime's synchronization guard; kind 13 passes the iterable in
     * second to uploader.c.B, and every other kind treats second as a map of log source to
     * dropped-event count.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        int kind = this.kind;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (kind) {
        case 13: {
        final Uploader uploader = (Uploader)firstValue;
        Iterable iterable = (Iterable)secondValue;
        uploader.c.B(iterable);
        return null;
        }
        default: {
        final Uploader uploader = (Uploader)firstValue;
        Map map = (Map)secondValue;
        // Dereferences the uploader so a null value fails here with a NullPointerException before
        // the loop starts.
        uploader.getClass();
        // Record the dropped-event count per log source
        for (Map.Entry keyValueMap : (Set<Map.Entry>) map.entrySet()) {
            int logEventsCount = ((Integer)keyValueMap.getValue()).intValue();
            // Every entry uses the same reason whatever its source; for example, a map of {"a": 3}
            // records a count of 3 for source "a". Each value must be an Integer, or the cast
            // fails.
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String logSource = (String)keyValueMap.getKey();
            uploader.i.e((long)logEventsCount, reason, logSource);
        }
        return null;
        }
        }
    }
    
    /**
     * Kinds 3, 4, 6, 7, 8 and 9 each pick a different static method on
     * com.applovin.exoplayer2.a.a_2. Every other kind, including 0, goes to h0 with second cast to
     * m_2. The callback argument is the listener object the library supplies.
     */
    @Override
    public void invoke(Object callback) {
        int kind = this.kind;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (kind) {
        case 3:
        com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (an.a_2)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        case 4:
        com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (ak)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        case 6:
        com.applovin.exoplayer2.a.a_2.W((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (ac)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        case 7:
        com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (com.applovin.exoplayer2.g.a_2)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        case 8:
        com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (am)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        case 9:
        com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (o_2)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        default:
        com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2)firstValue, (m_2)secondValue, (com.applovin.exoplayer2.a.b_2)callback);
        return;
        }
    }
    
    /**
     * The null check on second runs before the animator is ended, so a null second throws and
     * leaves the animator running.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        Animator input = (Animator)first;
        Object operation = second;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        input.end();
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            operation.toString();
        }
    }
    
    /**
     * Ignores kind and forwards first, second and both click arguments to a static handler.
     */
    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 input1, com.applovin.impl.mediation.debugger.ui.d.c_2 input2) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2)first, (n_2)second, input1, input2);
    }
    
    /**
     * Ignores kind and forwards first, second and the flow result to a static method.
     */
    @Override // com.applovin.impl.privacy.a.c_2.a_2
    public void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2)first, (com.applovin.impl.privacy.a.c_2.a_2)second, result);
    }
    
    /**
     * Runs when the user earns the reward. It clears the cached rewarded ad so the next request
     * must load a fresh one, runs afterShowing, shows a toast and adds 10 to the chat balance.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem it) {
        Function0 afterShowing = (Function0)first;
        ChatActivity activity = (ChatActivity)second;
        Intrinsics.checkNotNullParameter(afterShowing, "$afterShowing");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(it, "it");
        AdManager.rewardedAd = null;
        afterShowing.invoke();
        ToastHelper.instance.showToast(activity, R.string.earned_ten_credits);
        // A negative balance is reset before the increment, so -3 becomes 10 rather than 7.
        if (Options.availableChat < 0L) {
            Options.availableChat = 0L;
        }
        Options.availableChat += 10;
        // Persisting the new balance runs on Dispatchers.IO, after the in-memory count has
        // already been raised.
        BuildersKt.launch(app.core.AppGlobals.lifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RewardUpdateBlock(activity, null));
    }
    
    /**
     * Ignores kind and always forwards first, second, the listener and the event set to a_2.N.
     */
    @Override
    public void invoke(Object callback, com.applovin.exoplayer2.l.m_2 events) {
        com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.a_2)first, (an)second, (com.applovin.exoplayer2.a.b_2)callback, events);
    }
}
