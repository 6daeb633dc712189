/*
 * Checked exception that always carries one fixed message, built once at class load by
 * XOR-decoding a stored string.
 */
package com.lorsatia.pipe.filters.dx2.wbw;

public class FilterException extends Exception {

  private static final long serialVersionUID = 1L;
  private static final String MESSAGE = toText(toChars("Xm>j\u007fcw?gju(,%zh%8\"ibb>jemw0?x,l(jfcq{=m`i{,g~h>.")); // The word-by-word change markup is not well formed
  
  
  /**
   * XORs each character in place with a key chosen by its index modulo 5; index 7, for example,
   * uses key 91.
   */
  private static String toText(char[] text ) {
    for (int i = 0, len = text.length; i < len; i++) {
      switch (i % 5) {
      case 0:
        text[i] ^= 12;
        break;
      case 1:
        text[i] ^= 5;
        break;
      case 2:
        text[i] ^= 91;
        break;
      case 3:
        text[i] ^= 74;
        break;
      case 4:
        text[i] ^= 8;
        break;
      }
    }
    
    return new String(text).intern();
    
  }
  
  private static char[] toChars(String text) {
    
    char[] chars = text.toCharArray();
    if (chars.length < 2) { // single-character strings get an extra xor
      chars[0] ^= 8;
    }
    
    return chars;
    
  }
  
  /**
   * There is only a no-argument constructor, so every instance shares MESSAGE.
   */
  public FilterException() {
    super(MESSAGE);
  }

}
