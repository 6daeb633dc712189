package com.lorsatia.dita;

/** Thrown when running the LorsaTia DITA Compare application if the version strings for the installed build 
 * and the installed license are mismatched.
 */
public class VersionException extends LicenseException {
  
  private static final long serialVersionUID= 1L;

  private String currentVersion;
  private String licensedVersion;
  
  private final static String [] strings = {
    unscramble (toChars("|*XWWA1\u0011R\u0012Z1XK\u0019\u0008")),    // [ 0 "This is version "
    unscramble (toChars("\u0013bEL\u0012\u0008.XG\u0012F1T\u0004\u001e[bWK\u0005\u00084TV\u0004A-_\u0004"))     // [ 1 "; the license is for version "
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
