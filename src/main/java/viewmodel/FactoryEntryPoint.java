package viewmodel;

/** Entry point a fragment component answers; the fragment reads its parent's factory data. */
public interface FactoryEntryPoint {
}
