// A stand-in for the Platform helper of a patched xml-resolver, which no package registry serves:
// only the member this project calls (dita_c/dita_d). Stock xml-resolver 1.2 has no such switch, so
// it does nothing here.
package org.apache.xml.resolver.helpers;

public class Platform {

  public static void setBypassJAXP(boolean bypass) {
  }
}
