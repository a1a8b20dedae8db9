/*
 * Pairs a fixed label array with a mutable index. The class never changes index itself, so the
 * sharing code alone drives the alternation.
 */
package share;

/**
 * Labels of a shared conversation: the caller flips index (index = 1 - index) before each post,
 * so the posts take labels[0] and labels[1] in turn, starting with labels[1]: the oldest post is
 * the assistant's intro, labelled as its answer, and each of the user's messages as a question.
 */
public final class ShareBuilder {
    public final String[] labels;
    public int index = 0;

    public ShareBuilder(String[] labels) {
        this.labels = labels;
    }
}
