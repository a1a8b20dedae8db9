package segmented;

/** Options to select from, encoded as the trie that BufferUtils.selectPrefix walks. */
public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(int[] trie) {
        this.trie = trie;
    }
}
