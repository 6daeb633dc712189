package com.lorsatia.dita;

/** 
 * Exception thrown if the license type is not valid for the selected product.
 * <p>
 * The expected type can be obtained by calling the getExpectedLicenseType method.
 * The provided type can be obtained by calling the getProvidedLicenseType method.
 * </p>
 */
public class InvalidLicenseException extends LicenseException { 

  private static final long serialVersionUID = 1L;
  
  private String expectedLicenseType;
  
  private String providedLicenseType;
  
  protected InvalidLicenseException(String expected, String provided) {
    super(strings[2] + provided +strings[1]+expected+strings[0]);
    this.expectedLicenseType=expected;
    this.providedLicenseType=provided;
  }
  
  /**
   * Returns the type of the license required by the configuration of the comparison.
   * @return the license type expected.
   */
  public String getExpectedLicenseType() {
    return expectedLicenseType;
  }
  
  /**
   * Returns the type of the license provided.
   * @return the type of license provided.
   */
  public String getProvidedLicenseType() {
    return providedLicenseType;
  }
  
  private static final String[] strings = {decode(toChars("4\u0004\u0002\u001fvq\u001c\u0004Vvq\u0009")), // " is required"
      decode(toChars("4\n\u0018IazM\u0006Waf\u0008QK}d\u0008Q")), decode(toChars("X\u0004\u0012Zjg\u0008QK}d\u0008Q"))}; // " given where type " | "License type "

  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 4;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 20;
          break;
        case 1:
          key = 109;
          break;
        case 2:
          key = 113;
          break;
        case 3:
          key = 63;
          break;
        default:
          key = 4;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
