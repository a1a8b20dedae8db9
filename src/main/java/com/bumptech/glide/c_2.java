package com.bumptech.glide;

import ai.axon.BaseApplication;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The app's static helpers the shrinker merged into one class (not Glide's). */
public final class c_2 {
    /** The application instance, set when it is created. */
    public static BaseApplication a_5;

    private c_2() {
    }

    public static BaseApplication m() {
        return a_5;
    }

    /** Shows the dialog fragment over the activity. */
    public static void G(DialogFragment fragment, FragmentActivity activity) {
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    /** The owner's lifecycle coroutine scope. */
    public static LifecycleCoroutineScopeImpl n(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
