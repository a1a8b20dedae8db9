package share;

/**
 * Labels of a shared conversation: the caller flips index (index = 1 - index) before each post,
 * so the posts take labels[0] and labels[1] in turn, starting with labels[0].
 */
public final class ShareBuilder {
    public final String[] labels;
    public int index = 1;

    public ShareBuilder(String[] labels) {
        this.labels = labels;
    }
}
