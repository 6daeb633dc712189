package com.lorsatia.dita;

import java.util.Date;

/** 
 * Exception thrown if the license is not yet valid because the start date for validity lies in the
 * future.
 * <p>
 * Use the getStartDate method to obtain the start date.
 * </p>
 */
public class LicenseNotYetValidException extends LicenseException {
  
  private static final long serialVersionUID = 1L;
  
  private Date startDate;

  private static final String prefix = decode(toChars("Z+\u001fC1g \u001f\r.kc\u0013\u0010}`,\u000eC+o/\u0013\u0007}l&\u001c\u000c/kc")); // "The license is not valid before "
  
  protected LicenseNotYetValidException(Date startDate) {
    super(prefix+startDate +"");
    this.startDate=startDate;
  }
  
  /**
   * Returns the start date for the license.
   * @return start date for the license.
   */
  public Date getStartDate() {
    return startDate;
  }
  
  private static char[] toChars(String s) {
    char[] cs = s.toCharArray();
    if (cs.length < 2) {
      cs[0] ^= 0x5d;
    }
    return cs;
  }

  // Decodes a string stored XOR-encoded with a five-value key.
  private static String decode(char[] cs) {
    for (int i = 0; i < cs.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 14;
          break;
        case 1:
          key = 67;
          break;
        case 2:
          key = 122;
          break;
        case 3:
          key = 99;
          break;
        default:
          key = 93;
          break;
      }
      cs[i] = (char) (cs[i] ^ key);
    }
    return new String(cs).intern();
  }
}
