package com.lorsatia.dita_b;

/**
 * An exception thrown if two key-values differ
 */
public class KeyValueException extends CoreException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 49;

  private final String first;
  private final String second;

  private static final String[] PARTS = new String[] { 
    decrypt(toChars("Cl@NBCf@_\u0011\u000ei[HYC|GN\u0011\u0008mV\u000bG\u0002dZN\u0011")), //  does not match the key value 
    decrypt(toChars("|")), // .
    decrypt(toChars("7`J\u000bZ\u0006q\u000f]P\u000f}J\u000b")) // The key value 
  };

  /**
   * Creates a new instance of this exception with two different key-values.
   * 
   * @param first First key-value.
   * @param second Second key-value.
   */
  public KeyValueException(String first, String second) {
    super(PARTS[2] + second + PARTS[0] + first + PARTS[1], ERROR_CODE, CoreErrorCategory.FAILURE);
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
