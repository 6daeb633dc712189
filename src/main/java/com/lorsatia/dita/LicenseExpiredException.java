package com.lorsatia.dita;

import java.util.Date;

/**
 * <p>Exception thrown if the license has expired.</p>
 * <p>
 * Use the getLicenseExpiryDate method to obtain the date when the license expired.
 * </p>
 */
public class LicenseExpiredException extends LicenseException {
  
  private static final long serialVersionUID = 1L;
  
  private Date expiryDate;
  
  private static final String prefix = decode(toChars("`e,r[]n,<DQ-,*G]\u007f,6\u0017[ci")); // "The license expired on "
  
  protected LicenseExpiredException(Date expiry) {
    super(prefix+expiry.toString());
    this.expiryDate=expiry;
  }
  
  /**
   * Returns the expiry date for the license.
   * @return expiry date for the license.
   * 
   */
  public Date getLicenseExpiryDate(){
    return expiryDate;
  }
  
  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x37;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 52;
          break;
        case 1:
          key = 13;
          break;
        case 2:
          key = 73;
          break;
        case 3:
          key = 82;
          break;
        default:
          key = 55;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
