package com.lorsatia.dita_i;

/**
 * Registry of settings shared by all comparisons.
 */
public class dita_y {

  /** The setting StructureMatcher passes to the deep equality; off. */
  public static boolean dita_f() {
    return false;
  }
}
