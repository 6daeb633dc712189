package com.lorsatia.dita_i;

import com.lorsatia.dita_b.WrappingError;

import java.util.List;

/**
 * A segment of a list of items. It is marked by an index into the items (offset) and the number of items
 * it spans (length). */

class ChildSegment implements ItemSequence {

	private int offset;
	private int length;
	private List<TreeNode> items;
	private int shift = 0;
	private int overrideLength = -1;

	private static final String[] strings = {
			decode(chars("\u0015\u001f^MYTX\u0005N^\u0019YFV[\u001d\u0016^PH@\u0014ET\u0006\u0000\u0004\u0005]L\u0002\u0003KDB\u000b\u000e")), // {http://www.lorsatia.com/ns/delta}key
			decode(chars("'\u0003OTZN\u0014KW\u0009\u0001\u0019F@\u0009\u000c\u0012\nZF\u0003\u0007KKL\nW]P]\u0006\u001eD\u0019Z\u000b\u0010G\\G\u001a\u0004\u0004")), // Items can only be compared within segments.
			decode(chars("/WY\\N\u0003\u0012DM\u0009\r\u0016D\u0019F\u0000\u001bS\u0019K\u000bWGXM\u000bWLKF\u0003WKWF\u001a\u001fOK\u0009\u001d\u0012MTL\u0000\u0003\u0004"))}; // A segment can only be made from another segment.
	/**
	 * Construct a segment covering all the items of an element. */
	protected ChildSegment(TreeElement element) {
		offset = 0;
		items = element.childNodes();
		length = items.size();
	}

	/**
	 * Construct a segment over the items of another segment, with its own offset and length. */
	protected ChildSegment(ItemSequence segment, int offset, int length) {
		if (! (segment instanceof ChildSegment)) {
			throw new WrappingError(strings[2]);
		}

		items = ((ChildSegment) segment).items;
		this.offset = offset;
		this.length = length;
	}

	public int firstIndex() {
		return offset;
	}

	public int spanLength() {
		return length;
	}

	public int endIndex() {
		if ((offset + length) > items.size()) {
			return items.size();
		}
		return offset + length;
	}

	public int itemCount() {
		return spanLength();
	}

	public boolean itemsMatch(ItemSequence segment, int myPos, ItemSequence other, int theirPos, PairMatcher comparator) {
		ChildSegment mine;
		ChildSegment theirs;
		try {
			mine = (ChildSegment) segment;
			theirs = (ChildSegment) other;
		} catch (ClassCastException e) {
			throw new WrappingError(strings[1]);
		}

		myPos = mine.indexOfPosition(myPos);
		theirPos = theirs.indexOfPosition(theirPos);

		//have the comparator compare the two items.
		return comparator.matches(mine.itemAt(myPos), theirs.itemAt(theirPos));
	}

	public int alignedLength() {
		if(overrideLength < 0){
			return itemCount();
		}
		return overrideLength;
	}

	public void setAlignedLength(int length) {
		overrideLength = length;
	}

	public void setPositionBase(int shift) {
		this.shift = shift;
	}

	/**
	 * Get the position within the items list for a certain relative position within this segment. */
	public int indexOfPosition(int pos) {
		return pos + shift - 1;
	}

	/*
	 * Scan the segment to determine if any of its items is an element that has a value for the looked-up
	 * attribute. */
	public boolean hasKeyedItem() {
		boolean containsKey = false;
		for (int i = offset, c = offset + length; !containsKey && i < c; i++) {
			TreeNode item = items.get(i);
			if (item.isElement() && ((TreeElement) item).attributeNamed(strings[0]) != null) {
				containsKey = true;
			}
		}
		return containsKey;
	}

	/**
	 * Get the item at a particular position. */
	public TreeNode itemAt(int pos) {
		return items.get(pos);
	}

	private static char[] chars(String string) {
		char[] chars = string.toCharArray();
		if (chars.length < 2) {
			chars[0] ^= 41;
		}
		return chars;
	}

	private static String decode(char[] chars) {
		for (int i = 0, c = chars.length; i < c; i++) {
			chars[i] ^= (int) (new int[] { 110, 119, 42, 57, 41 }[i % 5]);
		}
		return new String(chars).intern();
	}
}
