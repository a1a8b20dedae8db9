package a6;

/** Builds a new view model component. */
public interface a_2 {
   b6.e_2 build();
}
