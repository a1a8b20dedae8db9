package b6;

/** Builds a new view model component. */
public interface ViewModelComponentCreator {
   ViewModelFactoriesEntryPoint build();
}
