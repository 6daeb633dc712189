package com.lorsatia.dita_i;

/**
 * The result of aligning two sequences (DitaMatcher.compare): the item indexes of the matched pairs, in order.
 */
class dita_q {
  final int[] first;
  final int[] second;

  dita_q(int[] first, int[] second) {
    this.first = first;
    this.second = second;
  }
}
