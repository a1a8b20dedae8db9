/*
 * Provides okio Buffer helpers: a lowercase hex digit table, a line reader that drops a CR before
 * the LF, and selectPrefix, which walks the flattened trie of an okio Options object over the
 * buffer's bytes without consuming them. selectPrefix follows segment links whenever a position
 * reaches its segment's limit and treats a return to head as the end of the data. It returns the
 * matched option's index, or the longest option matched so far, or -1, or -2 when the data ends
 * mid-match and truncated results are requested.
 */
package byteutil;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

/**
 * Helpers that read an okio Buffer, whose segments form a ring that starts at head.
 */
public abstract class BufferUtils {
    /**
     * Index i holds the ASCII lowercase hex digit for the value i, from 0 to 15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * newline is the offset of the LF byte, and a CR (13) just before it is dropped too: for a b
     * CR LF newline is 3, byte 2 is 13, so ab is read and 2 bytes are skipped; for a b LF newline
     * is 2, ab is read and 1 byte is skipped; with newline 0 an empty string is returned and only
     * the LF is skipped.
     */
    public static final String readLineStripCr(Buffer buffer, long newline) throws EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        if (newline > 0) {
            long beforeNewline = newline - 1;
            if (buffer.getByte(beforeNewline) == 13) {
                String utf8 = buffer.readString(beforeNewline, Charsets.UTF_8);
                buffer.skip(2L);
                return utf8;
            }
        }
        String utf82 = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return utf82;
    }

    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head == null) {
            // An empty buffer has no head segment, so the result is -2 in truncated mode and -1
            // otherwise.
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        navigate: while (true) {
            // Each node starts with two ints: its kind or length, then the index of the option
            // that ends at this node, or -1.
            int[] trie = options.getTrie$okio();
            int index = triePos + 1;
            int scanOrSelect = trie[triePos];
            int trieIndex = index + 1;
            int possiblePrefixIndex = trie[index];
            // Remembers the longest option fully matched so far, which is returned when later
            // bytes diverge.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the data ran out after the previous step; this node's prefix is
            // recorded above, then the loop exits to the truncation result.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: the following bytes must match a run of trie entries.
                int trieLimit = scanOrSelect * -1 + trieIndex;
                while (true) {
                    nextPos = pos + 1;
                    int currentByte = data[pos] & 0xff;
                    int nextTrieIndex = trieIndex + 1;
                    if (currentByte != trie[trieIndex]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTrieIndex == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Wrapping back to head means the buffer is used up: in the middle of a
                        // scan this is a truncated match, and at the scan's end it marks the data
                        // as finished.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTrieIndex];
                        break;
                    }
                    pos = nextPos;
                    trieIndex = nextTrieIndex;
                }
            } else {
                // Select node: pick the branch whose byte matches the next byte.
                nextPos = pos + 1;
                int currentByte = data[pos] & 0xff;
                // A select node of n lists n candidate bytes followed by their n next steps, so a
                // match at trie[i] takes its step from trie[i + n]; if no candidate matches, the
                // remembered fallback is returned.
                int selectLimit = trieIndex + scanOrSelect;
                while (true) {
                    if (trieIndex == selectLimit) {
                        return prefixIndex;
                    }
                    if (currentByte == trie[trieIndex]) {
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            // A non-negative step is the selected option's index, while a negative one is the
            // negated trie position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Ending mid-match yields -2 in truncated mode; otherwise the longest full match is
        // returned, or -1 if there is none.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
