package d6;

/** Something that holds a generated component (application, activity, fragment). */
public interface b_2 {
   Object generatedComponent();
}
