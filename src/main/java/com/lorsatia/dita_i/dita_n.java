package com.lorsatia.dita_i;

import com.lorsatia.dita_b.dita_e;

/**
 * Compares two trees and reports the differences to a sink.
 */
public class dita_n {

  /** Whether two elements are deeply equal. */
  public static boolean dita_a(boolean a, boolean b, boolean c, dita_l first, dita_l second) {
    return dita_bb.dita_a(a, b, c, first, second);
  }

  /** Prepares and checks the tree of one input. */
  public static void dita_a(Config config, dita_l root) throws dita_e {
    throw new UnsupportedOperationException("input preparation is not implemented yet");
  }

  /** Compares two trees and sends the delta to the sink. */
  public static void dita_a(Config config, dita_l first, dita_l second, dita_z sink) throws dita_e {
    throw new UnsupportedOperationException("tree comparison is not implemented yet");
  }
}
