package com.lorsatia.dita_i;

/**
 * How changed text is presented: inline, or grouped in delta:textGroup (the default).
 */
public enum TextPresentation {
  INLINE("inline"),
  GROUPED("grouped");

  private final String value;

  private TextPresentation(String value) {
    this.value = value;
  }

  /**
   * Prints the lowercase value, not the constant's name, e.g. "grouped".
   */
  @Override
  public String toString() {
    return value;
  }
}
