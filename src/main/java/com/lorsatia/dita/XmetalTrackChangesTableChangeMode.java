/*
 * Names three ways table row and cell changes are handled for XMetaL tracked changes, each with a
 * string value, display name and description. A map built at class load keyed by string value
 * serves getXmetalTrackChangesTableChangeMode, so "up" resolves to UP.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The xmetal Track Changes Table mode to be employed. */

public enum XmetalTrackChangesTableChangeMode implements DitaCompareDisplayable {
  
  DOWN      ("down",   "Push changes down", "Changes in rows and cells are pushed down to the cell content level."),
  UP        ("up",       "Push changes up",   "Changes in rows and cells are pushed of to the table level."),
  IGNORE    ("ignore",     "Ignore all changes", "All changes in a table are ignored.");

  private XmetalTrackChangesTableChangeMode (String s, String sn, String sd) {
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
   * Returns the lower-case string value used as the map key.
   */
  public String toString () {
    return stringVal;
  }
  
  private static final Map<String,XmetalTrackChangesTableChangeMode> lookup  = new HashMap<String,XmetalTrackChangesTableChangeMode>();
  
  static {
    for (XmetalTrackChangesTableChangeMode s : EnumSet.allOf(XmetalTrackChangesTableChangeMode.class))
      lookup.put(s.toString(), s);
    // Null maps to DOWN; any string other than "down", "up" or "ignore" maps to null.
    lookup.put(null, DOWN);
  }

  public static XmetalTrackChangesTableChangeMode getXmetalTrackChangesTableChangeMode(String s) {
    return (XmetalTrackChangesTableChangeMode) lookup.get(s);
  }
}
