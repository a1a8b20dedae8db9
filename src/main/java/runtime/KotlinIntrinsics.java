package runtime;

/**
 * The same runtime helpers as {@link intrinsics.KotlinIntrinsics} (its static members are reached
 * through this name too), plus the entry point lookup of the Hilt-style components.
 */
public final class KotlinIntrinsics extends intrinsics.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /** The component behind holder as the entry point type asked for. */
    public static Object getEntryPoint(Class entryPoint, Object holder) {
        return l2.b_2.E(entryPoint, holder);
    }
}
