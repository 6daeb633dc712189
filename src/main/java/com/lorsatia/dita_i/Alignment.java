package com.lorsatia.dita_i;

/**
 * The result of aligning two sequences (DitaMatcher.compare): the item indexes of the matched pairs, in order.
 */
class Alignment {
  /**
   * first[i] and second[i] are the indexes of one matched pair; later entries come later in both
   * sequences.
   */
  final int[] first;
  final int[] second;

  Alignment(int[] first, int[] second) {
    this.first = first;
    this.second = second;
  }
}
