package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration indicating whether the output should be indented.
 **/
public enum IndentOutput implements DitaCompareDisplayable {
  
  /**
   * The value representing the String value 'yes'. Output is indented.
   **/
  YES("yes", "Yes", "The value representing the String value 'yes'. Output is indented."), 
  /**
   * The value representing the String value 'no'. Output is not indented.
   **/
  NO("no", "No", "The value representing the String value 'no'. Output is not indented."); 
  
  private String stringVal;
  private String displayName;
  private String displayDescription;
  private IndentOutput(String id, String displayName, String displayDescription) {
    this.stringVal = id;
    this.displayName = displayName;
    this.displayDescription = displayDescription;
  }
  private static final Map<String, IndentOutput> lookup = new HashMap<String, IndentOutput>();
  static {
    for (IndentOutput c : EnumSet.allOf(IndentOutput.class)) {
      lookup.put(c.toString(), c);
    }
    lookup.put(null, NO);
  }
  
  public String getDisplayName() {
    return displayName;
  }
  public String getDisplayDescription() {
    return displayDescription;
  }
  @Override
  public String toString() {
    return stringVal;
  }
  public static IndentOutput getIndentOutput(String str) { 
    return lookup.get(str);
  }
}
