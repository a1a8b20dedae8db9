package d6;

/** Marks a generated component: EntryPoints hand it out cast to the entry point asked for. */
public interface a_2 {
}
