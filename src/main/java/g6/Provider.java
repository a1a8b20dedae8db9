package g6;

/** Supplies an instance of one binding. */
public interface Provider {
   Object get();
}
