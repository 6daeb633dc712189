package com.lorsatia.dita_b;

/**
 * An exception thrown if two key-values differ
 */
public class KeyValueException extends DitaException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 49;

  private final String first;
  private final String second;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("")),
    decrypt(toChars("")),
    decrypt(toChars(""))
  };

  /**
   * Creates a new instance of this exception with two different key-values.
   * 
   * @param first First key-value.
   * @param second Second key-value.
   */
  public KeyValueException(String first, String second) {
    super(PARTS[2] + second + PARTS[0] + first + PARTS[1], ERROR_CODE, ErrorCategory.CATEGORY_B);
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the first key.
   * @return First key-value.
   */
  public String getFirst() {
    return this.first;
  }

  /**
   * Returns the second key.
   * @return Second key-value.
   */
  public String getSecond() {
    return this.second;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x31;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ 'c');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ '\b');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ '/');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ '+');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ '1');
        }
      }
      return (new String(encrypted)).intern();
    }
}
