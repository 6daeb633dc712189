/*
 * Names four ways recoverable errors and warnings are reported, each with a string value, display
 * name and description. A map filled at class load from the string values lets
 * getWarningReportMode turn "comments" into COMMENTS.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The warning report mode to be employed. */

public enum WarningReportMode implements DitaCompareDisplayable {
  
  MESSAGE               ("message",   "Message", "Report the recoverable errors and warnings as XSL messages, which are typically visible when the comparison is run from a command-line terminal."),
  PROCESSING_INSTRUCTIONS 
                        ("processingInstructions",  "Processing Instructions","Add the recoverable errors and warnings as processing instructions."),
  COMMENTS              ("comments",  "Comments", "Add the recoverable errors and warnings as comments."),
  DOCUMENT_MARKUP       ("markup",    "Document Markup", "Add the recoverable errors and warnings as document content.");

  private WarningReportMode (String s, String sn, String sd) {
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
   * The string value, for example "markup" for DOCUMENT_MARKUP, differs from the constant name, so
   * Enum.valueOf("markup") would throw; getWarningReportMode is the way to resolve it.
   */
  public String toString () {
    return stringVal;
  }
  
  private static final Map<String,WarningReportMode> lookup  = new HashMap<String,WarningReportMode>();
  
  static {
    for (WarningReportMode s : EnumSet.allOf(WarningReportMode.class))
      lookup.put(s.toString(), s);
    // With this entry getWarningReportMode(null) returns PROCESSING_INSTRUCTIONS; other
    // unrecognised strings return null.
    lookup.put(null, PROCESSING_INSTRUCTIONS);
  }

  public static WarningReportMode getWarningReportMode(String s) {
    return (WarningReportMode) lookup.get(s);
  }
}
