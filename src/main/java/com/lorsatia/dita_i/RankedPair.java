package com.lorsatia.dita_i;

/**
 * Sorts by rank, highest first, then by the first element, then by the second.
 */
class RankedPair implements Comparable<RankedPair> {

	private TreeElement first;
	private TreeElement second;
	private int rank;

	private static final String[] strings = { decode(chars("'")), // .
			decode(chars("O?}<n|?n<i`py}ek?n2j~~\u007f8c.hd)o.~-")) }; // A pair cannot be compared with a 

	//an object holding a left right pair of items as well as their rank in a ranked list.

	RankedPair(TreeElement one, TreeElement two) {
		this.first = one; // left
		this.second = two; // right
		rank = 0;
	}

	public TreeElement firstElement() {
		return first;
	}

	public TreeElement secondElement() {
		return second;
	}

	/**
	 * The rank counts only in compareTo, not in equals or hashCode, so a pair in a hash set stays
	 * findable after it is ranked again.
	 */
	public void setRank(int rank) {
		this.rank = rank;
	}

	// two pairs are equal if either the first equals the first and second equals
	// second or first equals second and second equals first.
	@Override
	public boolean equals(Object o) {
		if (o instanceof RankedPair) {
			RankedPair pair = (RankedPair) o;
			// Pairs that come from opposite sides are compared crosswise, so (a, b) equals (b, a).
			if (first.ownerDocument() == pair.first.ownerDocument()) {
				return (first.equals(pair.first) && second.equals(pair.second));
			} else {
				return (first.equals(pair.second) && second.equals(pair.first));
			}
		} else {
			return false;
		}
	}

	// hash code is direct product
	@Override
	public int hashCode() {
		// A product does not depend on the order of its factors, so crosswise-equal pairs hash
		// alike.
		return first.hashCode() * second.hashCode();
	}

	@Override
	public String toString() {
		return first + "" + second + "" + rank;
	}

	public int compareTo(RankedPair pair) {
		if (!(pair instanceof RankedPair)) {
			throw new ClassCastException(strings[1] + pair.getClass().getName() + strings[0]);
		} else {
			if (rank < pair.rank) {
				return 1; // a lower rank comes after
			} else if (rank != pair.rank) {
				return -1; // a higher rank comes first
			} else if (first.compareTo(pair.first) != 0) {
				return first.compareTo(pair.first); // if the rank is the same, break the tie by the left side
			} else {
				return second.compareTo(pair.second); // if it still ties, break the tie by the right side
			}
		}
	}

	private static char[] chars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 7;
		}
		return chars;
	}

	private static String decode(char[] chars) {
		for (int i = 0, c = chars.length; i < c; i++) {
			chars[i] ^= (int) (new int[] { 14, 31, 13, 93, 7 }[i % 5]);
		}
		return new String(chars).intern();
	}
}
