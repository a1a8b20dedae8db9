/*
 * Static access points for Java callers. They expose the application field and wrap fragment and
 * lifecycle calls that Kotlin code would reach through extensions.
 */
package app.core;

import ai.axon.BaseApplication;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Static helpers of the app: its application instance, dialogs and coroutine scopes. */
public final class AppGlobals {
    /** The application instance, set when it is created. */
    public static BaseApplication application;

    private AppGlobals() {
    }

    public static BaseApplication getApplication() {
        // Returns null until the application sets the field, so any earlier call gets null.
        return application;
    }

    /** Shows the dialog fragment over the activity. */
    public static void showDialog(DialogFragment fragment, FragmentActivity activity) {
        // The tag is the class's simple name, so two dialogs of one class share a tag.
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    /** The owner's lifecycle coroutine scope. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        // The scope is cancelled when the owner's lifecycle is destroyed, and work launched in it
        // stops then.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
