/*
 * Names three choices for the version in the output XML declaration, each with a string value,
 * display name and description. A map filled at class load from the string values lets
 * getXmlVersionDeclaration turn "1.1" into XML_1_1.
 */
package com.lorsatia.dita;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The XML version declaration to be employed. */

public enum XmlVersionDeclaration implements DitaCompareDisplayable {
  
  XML_1_0         ("1.0",     "XML 1.0", "Ensure the xml version is set to '1.0'."),
  XML_1_1         ("1.1",     "XML 1.1", "Ensure the xml version is set to '1.1'."),
  SYSTEM          ("system",  "System",  "Use the 'B' document's xml version (as provided by the parser).");

  private XmlVersionDeclaration (String s, String sn, String sd) {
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
   * Gives "1.0", "1.1" or "system", the map keys.
   */
  public String toString () {
    return stringVal;
  }
  
  private static final Map<String,XmlVersionDeclaration> lookup  = new HashMap<String,XmlVersionDeclaration>();
  
  static {
    for (XmlVersionDeclaration s : EnumSet.allOf(XmlVersionDeclaration.class))
      lookup.put(s.toString(), s);
    // getXmlVersionDeclaration(null) returns SYSTEM; an unlisted string such as "1" returns null,
    // not a default.
    lookup.put(null, SYSTEM);
  }

  public static XmlVersionDeclaration getXmlVersionDeclaration(String s) {
    return (XmlVersionDeclaration) lookup.get(s);
  }
}
