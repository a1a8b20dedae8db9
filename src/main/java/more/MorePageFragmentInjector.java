package more;

/** Injects MorePageFragment; it has no injected members. */
public interface MorePageFragmentInjector {
}
