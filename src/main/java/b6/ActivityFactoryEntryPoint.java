package b6;

/** Entry point an activity component answers with its view model factory data. */
public interface ActivityFactoryEntryPoint {
}
