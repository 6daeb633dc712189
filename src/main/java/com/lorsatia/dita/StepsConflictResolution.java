/*
 * Names the four choices for which element holds compared entries when steps conflict, each with a
 * string value, display name and description. A map built when the class loads, keyed by string
 * value, serves getStepsConflictResolution, so "preferSteps" resolves to PREFER_STEPS.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** How to resolve step conflicts. */

public enum StepsConflictResolution implements DitaCompareDisplayable {

  PREFER_A          ("preferA",         "Prefer A", "Use the element name from the 'A' document to contain the compared entries."),
  PREFER_B          ("preferB",         "Prefer B", "Use the element name from the 'B' document to contain the compared entries."),
  PREFER_STEPS      ("preferSteps",     "Prefer Steps", "Use a steps element to contain the compared entries."),
  PREFER_STEPS_UNORDERED 
                    ("preferStepsUnordered",  
                                        "Prefer Steps Unordered", "Use a steps-unordered element to contain the compared entries.");

  private StepsConflictResolution (String s, String sn, String sd) {
    stringVal = s;
    displayName=sn;
    displayDescription=sd;
  }
  
  private String stringVal;
  private String displayName;
  private String displayDescription;

  public String getDisplayName() {
    return displayName;
  }

  public String getDisplayDescription() {
    return displayDescription;
  }

  public String toString () {
    return stringVal;
  }
  
  /**
   * Filled only in the static block below, which runs after all constants are constructed, so
   * every constant is present before the lookup method can be called.
   */
  private static final Map<String,StepsConflictResolution> lookup  = new HashMap<String,StepsConflictResolution>();
  
  static {
    for (StepsConflictResolution s : EnumSet.allOf(StepsConflictResolution.class))
      lookup.put(s.toString(), s);
    // Makes PREFER_B the result for a null string; unknown strings are not in the map and give
    // null.
    lookup.put(null, PREFER_B);
  }

  public static StepsConflictResolution getStepsConflictResolution(String s) {
    return (StepsConflictResolution) lookup.get(s);
  }
}
