package app.navigation;

import android.content.Context;

import ui.listeners.ToastHelper;

/** Short toast of a string resource (on the main thread, while the activity lives). */
public final class Toaster {
    private Toaster() {}

    public static void show(Context context, int resId) {
        ToastHelper.instance.showToast(context, resId);
    }
}
