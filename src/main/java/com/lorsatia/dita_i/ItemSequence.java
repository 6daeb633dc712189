package com.lorsatia.dita_i;

/**
 * A sequence of items that a DitaMatcher aligns with another one. Positions given to the matcher are
 * 1-based and turned into item indexes by indexOfPosition(int).
 */
interface ItemSequence {

  /** The number of items. */
  int itemCount();

  /** The number of items, or the length set with setAlignedLength(int). */
  int alignedLength();

  /** Sets the length alignedLength() returns. */
  void setAlignedLength(int length);

  /** Sets the base that indexOfPosition(int) adds to a position. */
  void setPositionBase(int base);

  /** The item index of a position. */
  int indexOfPosition(int position);

  /** The index of the first item. */
  int firstIndex();

  /** Whether an item is an element with a key. */
  boolean hasKeyedItem();

  /** The number of items. */
  int spanLength();

  /** The index after the last item. */
  int endIndex();

  /** The item at an index. */
  TreeNode itemAt(int index);

  /** Whether the items at two positions of two sequences match. */
  boolean itemsMatch(ItemSequence first, int firstPosition, ItemSequence second, int secondPosition, PairMatcher matcher);
}
