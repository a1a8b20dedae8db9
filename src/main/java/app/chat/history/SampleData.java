/*
 * Two small helpers: decrement shifts a nonzero type down by one, and copyPrefix copies the first
 * count entries of DIGITS.
 */
package app.chat.history;

public abstract class SampleData {
	public static final int[] DIGITS = new int[] { 1, 2, 3, 4, 5, 6, 7, 8 };

	public static int decrement(int v) {
		switch (v) {
			case 0:
				throw null;
		}
		return v - 1;
	}

	/**
	 * count must be 0 to 8 or arraycopy throws; copyPrefix(3) gives {1, 2, 3}.
	 */
	public static int[] copyPrefix(int count) {
		int[] out = new int[count];
		System.arraycopy(DIGITS, 0, out, 0, count);
		return out;
	}
}
