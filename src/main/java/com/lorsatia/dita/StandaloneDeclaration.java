/*
 * Defines the four ways the standalone attribute of the output XML declaration can be set, each
 * with a string value, display name and description. A map filled at class load from the string
 * values lets getStandaloneDeclaration turn "omit" into OMIT.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The standalone declaration to be employed. */

public enum StandaloneDeclaration implements DitaCompareDisplayable {
  
  YES             ("yes",     "Yes", "Ensure the standalone attribute is set to 'yes' in the output XML declaration."),
  NO              ("no",      "No", "Ensure the standalone attribute is set to 'no' in the output XML declaration."),
  OMIT            ("omit",    "Omit", "Ensure there is no standalone attribute in the output XML declaration."),
  SYSTEM          ("system",  "System", "Ensure the standalone attribute is set to the 'B' documents value.");

  private StandaloneDeclaration (String s, String sn, String sd) {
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
  
  /**
   * Keys of the lookup map come from this value, so changing a string value changes which input is
   * accepted.
   */
  public String toString () {
    return stringVal;
  }
  
  private static final Map<String,StandaloneDeclaration> lookup  = new HashMap<String,StandaloneDeclaration>();
  
  static {
    for (StandaloneDeclaration s : EnumSet.allOf(StandaloneDeclaration.class))
      lookup.put(s.toString(), s);
    // A null string maps to SYSTEM, while a string outside "yes", "no", "omit" and "system" maps
    // to null.
    lookup.put(null, SYSTEM);
  }

  public static StandaloneDeclaration getStandaloneDeclaration(String s) {
    return (StandaloneDeclaration) lookup.get(s);
  }
}
