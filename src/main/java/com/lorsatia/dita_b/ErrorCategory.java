package com.lorsatia.dita_b;

/**
 * Different categories of errors. Each category carries a description returned by toString().
 */
public class ErrorCategory {

  /**
   * Default category.
   */
  public static final ErrorCategory CATEGORY_A = new ErrorCategory(decrypt(toChars("")));

  public static final ErrorCategory CATEGORY_B = new ErrorCategory(decrypt(toChars("")));

  public static final ErrorCategory CATEGORY_C = new ErrorCategory(decrypt(toChars("")));

  private final String description;

  private ErrorCategory(String description) {
    this.description = description;
  }

  @Override
  public String toString() {
    return this.description;
  }

  
  private static char[] toChars(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      chars[0] ^= 0x36;
    }
    return chars;
  }

  private static String decrypt(char[] chars) {
      char[] encrypted = chars;
      for(int i = 0, len = chars.length; i < len; i++) {
        switch(i % 5) {
        case 0:
          encrypted[i] = (char)(encrypted[i] ^ '~');
          break;
        case 1:
          encrypted[i] = (char)(encrypted[i] ^ 'H');
          break;
        case 2:
          encrypted[i] = (char)(encrypted[i] ^ 'i');
          break;
        case 3:
          encrypted[i] = (char)(encrypted[i] ^ '>');
          break;
        default:
          encrypted[i] = (char)(encrypted[i] ^ '6');
        }
      }
      return (new String(encrypted)).intern();
    }
}
