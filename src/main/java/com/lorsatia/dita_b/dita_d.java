package com.lorsatia.dita_b;

/**
 * Shared switch read by several filters; it stays false.
 */
public class dita_d {
  public static boolean dita_b;
}
