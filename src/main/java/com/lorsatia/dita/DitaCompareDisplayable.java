package com.lorsatia.dita;

/**
 * Container for values which have a display names and descriptions
 * so they can be included in a UI or other context where this information is
 * required.
 */
public interface DitaCompareDisplayable {
  /**
   * @return the display name of the parameter value
   */
  public String getDisplayName();
  
  /**
   * @return the description of the parameter value
   */
  public String getDisplayDescription();
}
