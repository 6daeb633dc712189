package com.lorsatia.dita_i;

/**
 * Deep structural equality of elements.
 */
public class dita_bb {

  public static boolean dita_a(boolean a, boolean b, boolean c, dita_l first, dita_l second) {
    throw new UnsupportedOperationException("deep equality is not implemented yet");
  }
}
