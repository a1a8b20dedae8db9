package androidx.lifecycle;

/** The view model that keeps saved-state handles (library leftover: created by an initializer). */
public final class t0_2 extends ViewModel {
}
