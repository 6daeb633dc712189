package com.lorsatia.dita;

/** Thrown when running the LorsaTia DITA Compare application if the version strings for the installed build 
 * and the installed license are mismatched.
 */
public class VersionException extends LicenseException {
  
  private static final long serialVersionUID= 1L;

  private String currentVersion;
  private String licensedVersion;
  
  private final static String [] strings = {
    unscramble (toChars("")),    // [ 0
    unscramble (toChars(""))     // [ 1
  };

  protected VersionException(String currentVersion, String licensedVersion) {
    super (strings[0] + currentVersion + strings[1] + licensedVersion + "");
    this.currentVersion = currentVersion;
    this.licensedVersion = licensedVersion;
  }
  
  public String getCurrentVersion () {
    return currentVersion;
  }

  public String getLicensedVersion () {
    return licensedVersion;
  }

  private static char [] toChars (String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) cs[0] ^= 'w';
    return cs;
  }

  private static String unscramble(char[] cs) {
    char[] ds = cs;
    for (int i = 0; i < ds.length; i++)
      ds[i] ^= ("(B1$w".charAt(i%5));
    return new String(ds).intern();
  }
}
