package com.lorsatia.dita_b;

/**
 * A reporting level with an associated numeric value.
 */
public final class Level {

  /**
   * Reporting level A.
   */
  public static final Level LEVEL_A = new Level(100);

  /**
   * Reporting level B.
   */
  public static final Level LEVEL_B = new Level(101);

  /**
   * Reporting level C.
   */
  public static final Level LEVEL_C = new Level(102);

  private int value;

  private Level(int value) {
    this.value = value;
  }

  /**
   * Get the value associated with the level.
   * 
   * @return 100, 101 or 102
   */
  public int getValue() {
    return this.value;
  }
}
