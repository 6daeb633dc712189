package com.lorsatia.dita;

/** 
 * Thrown when running the LorsaTia DITA Compare application if a license is not installed.
 */
public class NoLicenseInstalledException extends LicenseException {
  
  private static final long serialVersionUID= 1L;

  private String licensedProduct;

   private final static String [] strings = {
    unscramble (toChars("$n2C\u0004\u0009d|\\\u0008Jha\u000f\u0004\u0004rfN\u0001\u0006dv\u000f\u000b\u0005s2")),    // [ 0 "No license is installed for "
    unscramble (toChars(")"))     // [ 1 .
  };
  
  protected NoLicenseInstalledException(String productName) {
    super (strings[0] + productName + strings[1]);
    this.licensedProduct = productName;
  }
  
  public String getProductName () {
    return licensedProduct;
  }

  private static char [] toChars (String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) cs[0] ^= 'm';
    return cs;
  }

  private static String unscramble(char[] cs) {
    char[] ds = cs;
    for (int i = 0; i < ds.length; i++)
      ds[i] ^= ("j\u0001\u0012/m".charAt(i%5));
    return new String(ds).intern();
  }
}
