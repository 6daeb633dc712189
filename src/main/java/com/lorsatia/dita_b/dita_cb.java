package com.lorsatia.dita_b;

/**
 * An exception thrown if two attribute values differ.
 */
public class dita_cb extends dita_t {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 10;
  private final String first;
  private final String second;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("b'fU\u0010yk{^\u00107tw\u001d\u001c*'tR\u0007yqwO\u00060h|\u001d")), // "; the license is for version "
    decrypt(toChars("\ro{NU0t2K\u0010+t{R\u001by")) // "This is version "
  };

  /**
   * Creates a new AttributeMismatchException with the two values.
   * 
   * @param first original value
   * @param second new value
   */
  public dita_cb(String first, String second) {
    super(PARTS[1] + first + PARTS[0] + second + "", ERROR_CODE,
        CoreErrorCategory.FAILURE);
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the original value.
   * @return original value
   */
  public String dita_d() {
    return first;
  }

  /**
   * Returns the new value.
   * @return new value
   */
  public String dita_e() {
    return second;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x75;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ 'Y');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ 7);
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ 18);
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ '=');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ 'u');
        }
      }
      return (new String(encrypted)).intern();
    }
}
