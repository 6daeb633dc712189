package com.lorsatia.dita_i;

/**
 * A sequence of items that a DitaMatcher aligns with another one. Positions given to the matcher are
 * 1-based and turned into item indexes by indexOfPosition(int).
 */
interface ItemSequence {

  /** The number of items. */
  int itemCount();

  /** The number of items, or the length set with dita_a(int). */
  int alignedLength();

  /** Sets the length alignedLength() returns. */
  void dita_a(int length);

  /** Sets the base that indexOfPosition(int) adds to a position. */
  void dita_b(int base);

  /** The item index of a position. */
  int indexOfPosition(int position);

  /** The index of the first item. */
  int dita_c();

  /** Whether an item is an element with a key. */
  boolean hasKeyedItem();

  /** The number of items. */
  int dita_e();

  /** The index after the last item. */
  int dita_f();

  /** The item at an index. */
  TreeNode itemAt(int index);

  /** Whether the items at two positions of two sequences match. */
  boolean itemsMatch(ItemSequence first, int firstPosition, ItemSequence second, int secondPosition, PairMatcher matcher);
}
