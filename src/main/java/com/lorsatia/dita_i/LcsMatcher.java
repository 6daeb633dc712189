package com.lorsatia.dita_i;

/**
 * Aligns two sequences by their longest common subsequence.
 */
class LcsMatcher implements DitaMatcher {

  public dita_q compare(dita_r events1, dita_r events2) {
    throw new UnsupportedOperationException("sequence alignment is not implemented yet");
  }

  public String name() {
    return "lcs";
  }
}
