package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The view model that keeps saved-state handles (library leftover: created by an initializer).
 * The lifecycle library's own SavedStateHandlesVM is Kotlin-internal.
 */
public final class SavedStateHandlesViewModel extends ViewModel {
}
