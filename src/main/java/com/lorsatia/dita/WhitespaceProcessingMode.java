/*
 * Names five whitespace processing modes, each with a string value, display name and description.
 * When the class loads, every constant is put in a map under its string value, which
 * getWhitespaceProcessingMode reads; the enum itself does not pick the mode that AUTOMATIC
 * describes.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The white spaces processing mode to be employed. */

public enum WhitespaceProcessingMode implements DitaCompareDisplayable {

  SHOW      ("show",       "Show", "Display the differences in whitespace where possible."),
  /**
   * Its string value is "cdata", not the constant name, so input must use that short form.
   */
  CDATA_HEURISTIC 
            ("cdata",      "CDATA Heuristic", "Ignore differences in whitespace, unless they occur within a CDATA section (or are explicitly preserved)."),
  IGNORE    ("ignore",     "Ignore", "Ignore differences in whitespace that is not explicitly preserved."),
  NORMALIZE ("normalize",  "Normalize", "Normalize whitespace in inputs before comparison."),
  AUTOMATIC ("automatic",  "Automatic", "Chooses the most appropriate mode based on other parameter settings. If tracked changes are being produced, this will be 'ignore', otherwise 'normalize' will be used.");

  private WhitespaceProcessingMode (String s, String sn, String sd) {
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
  
  private static final Map<String,WhitespaceProcessingMode> lookup  = new HashMap<String,WhitespaceProcessingMode>();
  
  static {
    for (WhitespaceProcessingMode s : EnumSet.allOf(WhitespaceProcessingMode.class))
      lookup.put(s.toString(), s);
    // A null string resolves to AUTOMATIC; an unknown one, such as "Ignore" with a capital,
    // resolves to null.
    lookup.put(null, AUTOMATIC);
  }

  public static WhitespaceProcessingMode getWhitespaceProcessingMode(String s) {
    return (WhitespaceProcessingMode) lookup.get(s);
  }
}
