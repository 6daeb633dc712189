/*
 * Names the four output formats and ties each to a string value, a display name and a description.
 * When the class loads, a static map is filled from every constant's string value, so
 * getOutputFormat can turn a string such as "xmetal-tcs" into XMETAL_TCS.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The output format for the compared documents. */

public enum OutputFormat implements DitaCompareDisplayable {
  
  DITA_MARKUP            ("dita-markup",            "DITA Markup", "Differences are marked up using DITA's rev and status attributes."),
  ARBORTEXT_TCS          ("arbortext-tcs",          "Arbortext Tracked Changes", "Differences are marked up in the Arbortext tracked change format."),
  OXYGEN_TCS             ("oxygen-tcs",             "oXygen Tracked Changes", "Differences are marked up in the oXygen tracked change format."),
  XMETAL_TCS             ("xmetal-tcs",             "XMetaL Tracked Changes", "Differences are marked up in the XMetaL tracked change format.");

  private OutputFormat (String s, String sn, String sd) {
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
   * Returns the string value, not the constant name, which is why these strings are the map keys.
   */
  public String toString () {
    return stringVal;
  }
  
  private static final Map<String,OutputFormat> lookup  = new HashMap<String,OutputFormat>();
  
  static {
    for (OutputFormat s : EnumSet.allOf(OutputFormat.class))
      lookup.put(s.toString(), s);
    // HashMap accepts a null key, so getOutputFormat(null) returns DITA_MARKUP; any other unknown
    // string still gives null.
    lookup.put(null, DITA_MARKUP);
  }

  public static OutputFormat getOutputFormat(String s) {
    return (OutputFormat) lookup.get(s);
  }
}
