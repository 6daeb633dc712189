/*
 * Lists the six document type and attribute preservation modes, each with a string value, a
 * display name and a description. A static map built at class load from each constant's string
 * value lets getPreservationMode resolve a string such as "roundTrip" to ROUND_TRIP; the choice
 * that AUTOMATIC describes is not made by this enum.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The document type and attribute preservation mode to be employed. */

public enum PreservationMode implements DitaCompareDisplayable {

  AUTOMATIC       ("automatic",       "Automatic", "Chooses the most appropriate setting based on the output format. If tracked changes are being produced, this will be 'roundTrip', otherwise 'docAndAttrib' will be used."),
  DOCUMENT        ("document",        "Document", "Preserve document typing information."),
  DOC_AND_ATTRIB  ("docAndAttrib",    "Document and Attributes", "Preserve document typing and original attribute information."),
  ROUND_TRIP      ("roundTrip",       "Round Trip", "Preserve document type, entity usage, and attribute usage data."),
  ENTITY_REF      ("entityRef",       "Round Trip with Entity-Ref Analysis", "Enhance round-trip processing by analysing entity contents."),
  NESTED_ENTITY_REF ("nestedEntityRef","Round Trip with Nested Entity-Ref Analysis", "Enhance round-trip processing by analysing both entity and nested entity contents.");

  private PreservationMode (String s, String sn, String sd) {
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
   * Returns the string value, such as "docAndAttrib", rather than the name DOC_AND_ATTRIB; the
   * lookup keys depend on this.
   */
  public String toString () {
    return stringVal;
  }
  
  private static final Map<String,PreservationMode> lookup  = new HashMap<String,PreservationMode>();
  
  static {
    for (PreservationMode s : EnumSet.allOf(PreservationMode.class))
      lookup.put(s.toString(), s);
    lookup.put(null, AUTOMATIC);
  }

  /**
   * Matching is exact and case-sensitive: "roundtrip" or "ROUND_TRIP" give null, while null itself
   * gives AUTOMATIC from the entry stored under the null key.
   */
  public static PreservationMode getPreservationMode(String s) {
    return (PreservationMode) lookup.get(s);
  }
}
