/*
 * Lists six modes for which version of unmarked changes is output, each with a short code, a
 * display name and a description. At class load a map keyed by the codes is filled from every
 * constant, and getUnmarkedChangeMode reads it. Codes are case-sensitive, so "BdA" gives
 * DOCUMENT_B_THEN_DECL_A but "bda" gives null.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The unmarked change mode to be employed. */

public enum UnmarkedChangeMode implements DitaCompareDisplayable {

  DOCUMENT_B          ("B",          "Document B", "Output the 'B' version of modified items; output inserted ('B') items; do not output deleted ('A') items."),
  DOCUMENT_B_THEN_DECL_A 
                      ("BdA",        "Document B then if declaration A.", 
                                                    "As 'B' except when processing an internal subset declaration, in which case act as 'BA'."),
  DOCUMENT_B_THEN_A   ("BA",         "Document B then A", "Output the 'B' version of modified items; output both inserted ('B') and deleted ('A') items."),
  DOCUMENT_A          ("A",          "Document A", "Output the 'A' version of modified items; output deleted ('A') items; do not output inserted ('B') items."),
  DOCUMENT_A_THEN_DECL_B 
                      ("AdB",        "Document A then if declaration B).", 
                                                    "As 'A' except when processing an internal subset declaration, in which case act as 'AB'."),  
  DOCUMENT_A_THEN_B   ("AB",         "Document A then B", "Output the 'A' version of modified items; output both inserted ('B') and deleted ('A') items.");

  private UnmarkedChangeMode (String s, String sn, String sd) {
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
   * Returns the short code, such as "AB", which also serves as the map key.
   */
  public String toString () {
    return stringVal;
  }
  
  /**
   * A HashMap is needed here since it permits the null key that holds the default mode.
   */
  private static final Map<String,UnmarkedChangeMode> lookup  = new HashMap<String,UnmarkedChangeMode>();
  
  static {
    for (UnmarkedChangeMode s : EnumSet.allOf(UnmarkedChangeMode.class))
      lookup.put(s.toString(), s);
    // A null string yields DOCUMENT_B_THEN_DECL_A, the entry stored under the null key; other
    // unknown codes yield null.
    lookup.put(null, DOCUMENT_B_THEN_DECL_A);
  }

  public static UnmarkedChangeMode getUnmarkedChangeMode(String s) {
    return (UnmarkedChangeMode) lookup.get(s);
  }
}
