/*
 * Enumerates three ways of handling an invalid CALS table, each carrying a string id, a display
 * name and a description. A static map built at class load resolves ids back to constants, and a
 * null id resolves to PROPAGATE_UP.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InvalidCalsTableBehaviour implements DitaCompareDisplayable {
  
  FAIL("fail", "Fail", "Throw an exception."), 
  PROPAGATE_UP("propagateUp", "Propagate Up", "Propagate the changes to the table-level."), 
  COMPARE_AS_XML("compareAsXml", "Compare as XML", "Compare the table content as well-formed XML."); 
  
  private String stringVal;
  private String displayName;
  private String displayDescription;
  private InvalidCalsTableBehaviour(String id, String displayName, String displayDescription) {
    this.stringVal = id;
    this.displayName = displayName;
    this.displayDescription = displayDescription;
  }
  private static final Map<String, InvalidCalsTableBehaviour> lookup = new HashMap<String, InvalidCalsTableBehaviour>();
  static {
    for (InvalidCalsTableBehaviour c : EnumSet.allOf(InvalidCalsTableBehaviour.class)) {
      lookup.put(c.toString(), c);
    }
    // HashMap accepts a null key, so getInvalidCalsTableBehaviour(null) returns PROPAGATE_UP as
    // the default.
    lookup.put(null, PROPAGATE_UP);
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
  /**
   * Matching is exact and case-sensitive: "compareAsXml" gives COMPARE_AS_XML, while
   * "COMPAREASXML" or any unknown id returns null.
   */
  public static InvalidCalsTableBehaviour getInvalidCalsTableBehaviour(String str) { 
    return lookup.get(str);
  }
}
