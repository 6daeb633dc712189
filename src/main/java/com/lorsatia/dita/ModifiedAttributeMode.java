package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Enumeration indicating the required output mode for modified attributes. The default mode
 * is {@link #AUTOMATIC}.</p>
 */
public enum ModifiedAttributeMode implements DitaCompareDisplayable {
  
  /**
   * The behaviour will depend on other parameter settings, primarily the output-format. If the
   * output format is able to show attribute changes, modified attributes will not be processed
   * differently, otherwise 'B' mode will be chosen.
   */
  AUTOMATIC("automatic", "Default", "The behaviour will depend on other parameter settings, " +
  		"primarily the output-format. If the output format is able to show attribute changes, modified attributes " +
  		"will not be processed differently, otherwise 'B' mode will be chosen."), 
  /**
   * Output the 'B' version of modified attributes and any added ('B') attributes. Note that deleted ('A') attributes will not be output.
   */
  DOCUMENT_B("B", "Document B", "Output the 'B' version of modified attributes and any added ('B') attributes." +
  		" Note that deleted ('A') attributes will not be output."), 
  /**
   * Output the 'B' version of modified attributes. Output both inserted ('B') and deleted ('A') attributes.
   */
  DOCUMENT_B_THEN_A("BA", "Document B then A", "Output the 'B' version of modified attributes. " +
  		"Output both inserted ('B') and deleted ('A') attributes."), 
  /**
   * Output the 'A' version of modified attributes and any deleted ('A') attributes. Note that added ('B') attributes will not be output.
   */
  DOCUMENT_A("A", "Document A", "Output the 'A' version of modified attributes and any deleted ('A') attributes." +
  		" Note that added ('B') attributes will not be output."), 
  /**
   * Output the 'A' version of modified attributes. Output both inserted ('B') and deleted ('A') attributes.
   */
  DOCUMENT_A_THEN_B("AB", "Document A then B", "Output the 'A' version of modified attributes. Output both inserted " +
  		"('B') and deleted ('A') attributes."), 
  /**
   * Output the 'B' version of modified attributes and any added ('B') attributes but additionally
   * show the changes encoded as attributes in the attribute-change ('ac') namespace.
   */
  ENCODE_AS_ATTRIBUTES("encode-as-attributes", "Encode changes as attributes", "Output the 'B' version of modified attributes" +
  		" and any added ('B') attributes but additionally show the changes encoded as attributes in the attribute-change ('ac') namespace."); 
  
  private String stringVal;
  private String displayName;
  private String displayDescription;
  private ModifiedAttributeMode(String id, String displayName, String displayDescription) {
    this.stringVal = id;
    this.displayName = displayName;
    this.displayDescription = displayDescription;
  }
  private static final Map<String, ModifiedAttributeMode> lookup = new HashMap<String, ModifiedAttributeMode>();
  static {
    for (ModifiedAttributeMode c : EnumSet.allOf(ModifiedAttributeMode.class)) {
      lookup.put(c.toString(), c);
    }
    lookup.put(null, AUTOMATIC);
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
  public static ModifiedAttributeMode getModifiedAttributeMode(String str) { 
    return lookup.get(str);
  }
}
