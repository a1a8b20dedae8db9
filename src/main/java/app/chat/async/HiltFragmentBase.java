/*
 * Hilt setup shared by the chat page fragment (kind 0) and the more page fragment (other kinds). A
 * FragmentComponentManager is created lazily under a lock. Attaching wraps the host context in a
 * FragmentContextWrapper, which getContext and the layout inflater then hand out, and runs a
 * one-time injection through the generated component. The default ViewModel factory is wrapped in
 * a HiltViewModelFactory built from the parent component. Both onAttach overloads take the same
 * steps, and the injected flag keeps the second one from injecting again.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatPageFragment;
import ai.axon.ui.more.MorePageFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ViewModelComponentBuilder;

import core.FragmentComponentImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import fragments.ContextFixes;

import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

import more.MorePageFragmentInjector;

import viewmodel.FactoryEntryPoint;

/** Hilt base of the chat page ([kind] 0) and the more page (any other kind). */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Guards the lazy creation of componentManager; because that field is volatile, the unlocked
     * first check sees a finished write.
     */
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set when componentContext is built. If it is true, getContext keeps returning the wrapper
     * even after the fragment has lost its host context.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;
    public final int kind;

    public HiltFragmentBase(int kind) {
        super();
        this.kind = kind;
        if (kind != 1) {
            injected = false;
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * locked check stops two threads from both creating one.
     */
    private FragmentComponentManager createComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    switch (kind) {
                        case 0:
                        case 1:
                            componentManager = new FragmentComponentManager(this);
                            break;
                        default:
                            componentManager = new FragmentComponentManager(this);
                            break;
                    }
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
            default:
                return getComponentManager().d();
        }
    }

    /**
     * Kind 0 checks again before delegating, but every path ends in createComponentManager, so
     * each instance keeps a single manager.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                return createComponentManager();
        }
    }

    @Override
    public final Context getContext() {
        switch (kind) {
            case 0:
            default:
                // Before attach, or after detach with contextReady false, this returns null.
                // Otherwise it builds the wrapper if needed and returns it. For example, a
                // detached fragment with contextReady true gets back its old wrapper.
                if (super.getContext() == null && !contextReady) {
                    return null;
                }
                ensureComponentContext();
                return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
                // The entry point's parent component supplies a pair: getFirst is read as the Set
                // and getSecond as the ViewModelComponentBuilder.
                Pair factories = ((FragmentComponentImpl) EntryPoints
                        .get(this, FactoryEntryPoint.class)).parentComponent.viewModelFactories();
                // requireNonNull throws NullPointerException if the framework returned no default
                // factory.
                return new HiltViewModelFactory((Set) factories.getFirst(),
                        Objects.requireNonNull(defaultViewModelProviderFactory),
                        (ViewModelComponentBuilder) factories.getSecond());
        }
    }

    public final void ensureComponentContext() {
        switch (kind) {
            case 0:
                if (componentContext == null) {
                    // This class calls it only after super.onAttach, so the wrapped base context
                    // is the host context and not null.
                    componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
                    contextReady = ContextFixes.isGetContextFixDisabled(super.getContext());
                }
                break;
            default:
                if (componentContext == null) {
                    componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
                    contextReady = ContextFixes.isGetContextFixDisabled(super.getContext());
                }
                break;
        }
    }

    /** Runs the generated injection once, triggered from {@code onAttach}. */
    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The cast fails with ClassCastException if the generated component is not
                    // this kind's injector type, and getClass then fails on a null injector.
                    ChatPageFragmentInjector injector = (ChatPageFragmentInjector) generatedComponent();
                    ChatPageFragment fragment = (ChatPageFragment) this;
                    injector.getClass();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    MorePageFragmentInjector injector = (MorePageFragmentInjector) generatedComponent();
                    MorePageFragment fragment = (MorePageFragment) this;
                    injector.getClass();
                }
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (kind) {
            case 0:
            default:
                // super.onAttach runs first so that super.getContext() is set before the wrapper
                // is built.
                super.onAttach(context);
                ensureComponentContext();
                inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (kind) {
            case 0:
            default:
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                // Inflating through a clone whose context is the wrapper gives the fragment's
                // views the component-aware context instead of the plain host context.
                return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (kind) {
            case 0:
            default:
                super.onAttach(activity);
                boolean sameContext = true;
                Context extractedContext = componentContext;
                if (extractedContext != null) {
                    // Unwrap down to the hosting activity before comparing.
                    while (extractedContext instanceof ContextWrapper && !(extractedContext instanceof Activity)) {
                        extractedContext = ((ContextWrapper) extractedContext).getBaseContext();
                    }
                    // The check compares references. For example, a wrapper over activity A
                    // unwraps to A, so a later attach to activity B leaves sameContext false.
                    if (extractedContext != activity) {
                        sameContext = false;
                    }
                }
                // Fails when a retained fragment is reattached to a different activity, before any
                // new wrapper is built or any injection runs.
                Preconditions.checkState(sameContext,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                ensureComponentContext();
                inject();
        }
    }
}
