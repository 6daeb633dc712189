package com.lorsatia.dita_i;

/**
 * Registry of settings shared by all comparisons.
 */
public class SharedSettings {

  /** The setting StructureMatcher passes to the deep equality; off. */
  public static boolean structureOption() {
    // A constant, so every comparison sees the same value.
    return false;
  }
}
